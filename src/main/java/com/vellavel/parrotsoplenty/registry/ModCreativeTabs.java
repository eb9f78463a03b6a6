/*
 * Registers one creative-mode tab in the mod's namespace whose icon and only listed item are the
 * parrot spawn egg from ModItems. The egg is fetched inside the icon and display lambdas, so it is
 * looked up only when the tab is built or shown, not when this class loads.
 */
package com.vellavel.parrotsoplenty.registry;

import com.vellavel.parrotsoplenty.ParrotsOPlenty;
import com.vellavel.parrotsoplenty.item.ModItems;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModCreativeTabs {
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, ParrotsOPlenty.MODID);

    /**
     * The title is a translation key, so the visible name comes from the language files rather
     * than from this string.
     */
    public static final Supplier<CreativeModeTab> PARROTS_OPLENTY_TAB = CREATIVE_MODE_TABS.register(
            "parrotsoplenty",
            () -> CreativeModeTab.builder()
                    .title(Component.translatable("itemGroup.parrotsoplenty"))
                    .icon(() -> ModItems.PARROT_SPAWN_EGG.get().getDefaultInstance())
                    .displayItems((displayParameters, output) -> output.accept(ModItems.PARROT_SPAWN_EGG.get()))
                    .build());

    /**
     * Only static registry fields live here, so the constructor is private to block instances.
     */
    private ModCreativeTabs() {
    }
}
