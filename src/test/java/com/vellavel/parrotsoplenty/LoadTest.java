package com.vellavel.parrotsoplenty;

import com.google.gson.JsonParser;
import com.vellavel.parrotsoplenty.example.ParrotsOPlentyExample;

import java.io.InputStreamReader;
import java.util.List;

import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SpawnEggItem;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class LoadTest {
    @Test
    void registersParrotTypeSpawnEggAndCreativeTabWithNames() {
        ParrotsOPlentyExample.Loaded mod = ParrotsOPlentyExample.load();
        EntityType<?> type = (EntityType<?>) mod.registered().get(Identifier.parse("parrotsoplenty:parrot"));
        assertEquals(List.of(0.5F, 0.9F, MobCategory.CREATURE), List.of(type.width(), type.height(), type.category()));
        SpawnEggItem egg = (SpawnEggItem) mod.registered().get(Identifier.parse("parrotsoplenty:parrot_spawn_egg"));
        assertEquals(type, egg.getType());
        CreativeModeTab tab = (CreativeModeTab) mod.registered().get(Identifier.parse("parrotsoplenty:parrotsoplenty"));
        assertEquals(egg, tab.getIconItem().item());
        assertEquals(List.of(egg), tab.getDisplayItems().stream().map(ItemStack::item).toList());

        var names = JsonParser.parseReader(new InputStreamReader(getClass().getResourceAsStream("/assets/parrotsoplenty/lang/en_us.json")));
        assertEquals("Parrots O' Plenty", names.getAsJsonObject().get(tab.title().key()).getAsString());
    }
}
