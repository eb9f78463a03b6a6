// Stand-in for Blaze3D.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

public class PoseStack {
    public record Pose(float x, float y, float z, float scale) {
    }

    private final Deque<Pose> poses = new ArrayDeque<>(List.of(new Pose(0.0F, 0.0F, 0.0F, 1.0F)));

    public Pose last() { return poses.peek(); }
    public void pushPose() { poses.push(last()); }
    public void popPose() { poses.pop(); }

    public void translate(float x, float y, float z) {
        Pose p = poses.pop();
        poses.push(new Pose(p.x + x * p.scale, p.y + y * p.scale, p.z + z * p.scale, p.scale));
    }

    /**
     * Only x is used; the real PoseStack scales each axis separately.
     */
    public void scale(float x, float y, float z) {
        Pose p = poses.pop();
        poses.push(new Pose(p.x, p.y, p.z, p.scale * x));
    }
}
