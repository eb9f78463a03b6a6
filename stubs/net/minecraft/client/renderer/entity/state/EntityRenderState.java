// Stand-in for Minecraft.
package net.minecraft.client.renderer.entity.state;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.context.ContextKey;

public class EntityRenderState {
    public float ageInTicks, walkAnimationPos, walkAnimationSpeed, yRot, xRot;
    public float ageScale;
    public int outlineColor;
    private final Map<ContextKey<?>, Object> renderData = new HashMap<>();

    public <T> void setRenderData(ContextKey<T> key, T data) { renderData.put(key, data); }

    public <T> T getRenderData(ContextKey<T> key) { return (T) renderData.get(key); }
}
