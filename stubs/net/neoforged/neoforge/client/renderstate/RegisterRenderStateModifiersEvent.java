// Stand-in for NeoForge.
package net.neoforged.neoforge.client.renderstate;

import com.google.common.reflect.TypeToken;

import java.util.List;
import java.util.function.BiConsumer;

import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.Event;

public class RegisterRenderStateModifiersEvent extends Event {
    public record Modifier(TypeToken<?> renderer, BiConsumer<?, ?> modifier) {
    }

    private final List<Modifier> modifiers;

    public RegisterRenderStateModifiersEvent(List<Modifier> modifiers) { this.modifiers = modifiers; }

    public <E extends Entity, S extends EntityRenderState> void registerEntityModifier(TypeToken<? extends LivingEntityRenderer<? extends E, ? extends S, ?>> renderer,
                                                              BiConsumer<E, S> modifier) {
        modifiers.add(new Modifier(renderer, modifier));
    }
}
