// Stand-in for Minecraft's entity render state.
package net.minecraft.client.renderer.entity.state;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.context.ContextKey;

public class EntityRenderState {
    public float ageInTicks;
    public float walkAnimationPos;
    public float walkAnimationSpeed;
    public float yRot;
    public float xRot;
    public float ageScale = 1.0F;
    public int outlineColor;
    public int lightCoords = 0xF000F0;
    private final Map<ContextKey<?>, Object> renderData = new HashMap<>();

    public <T> void setRenderData(ContextKey<T> key, T data) { renderData.put(key, data); }

    @SuppressWarnings("unchecked")
    public <T> T getRenderData(ContextKey<T> key) { return (T) renderData.get(key); }
}
