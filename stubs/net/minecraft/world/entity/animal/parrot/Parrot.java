// Stand-in for Minecraft.
package net.minecraft.world.entity.animal.parrot;

import com.google.common.collect.ImmutableMap;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.control.FlyingMoveControl;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomFlyingGoal;
import net.minecraft.world.entity.ai.navigation.FlyingPathNavigation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

public class Parrot extends Entity {
    public final GoalSelector goalSelector = new GoalSelector();
    protected MoveControl moveControl = new FlyingMoveControl(this, 10, false);
    protected Object navigation;
    private int age;

    public Parrot(EntityType<? extends Parrot> type, Level level) {
        super(type, level);
        this.navigation = new FlyingPathNavigation(this, level);
        registerGoals();
    }

    public static ImmutableMap.Builder<String, Double> createAttributes() {
        return ImmutableMap.<String, Double>builder().put("max_health", 6.0).put("flying_speed", 0.4).put("movement_speed", 0.2);
    }

    /**
     * Adds only a flying goal; Minecraft's parrot also sits, follows its owner and lands on
     * shoulders.
     */
    protected void registerGoals() {
        this.goalSelector.addGoal(2, new WaterAvoidingRandomFlyingGoal(this, 1.0));
    }

    /**
     * Returns the data unchanged; Minecraft picks a random colour variant here.
     */
    public SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance difficulty, EntitySpawnReason reason, SpawnGroupData spawnGroupData) {
        return spawnGroupData;
    }

    public MoveControl getMoveControl() { return moveControl; }
    public boolean isBaby() { return age < 0; }

    public void setNoGravity(boolean noGravity) {
    }

    @Override
    protected void addAdditionalSaveData(ValueOutput output) {
        output.putInt("Age", age);
    }

    @Override
    protected void readAdditionalSaveData(ValueInput input) {
        age = input.getInt("Age").orElse(0);
    }

    /**
     * Does not discard the parrot afterwards, as Minecraft does.
     */
    public boolean setEntityOnShoulder(ServerPlayer player) {
        CompoundTag tag = new CompoundTag();
        tag.putString("id", getType().key().location().toString());
        saveWithoutId(tag);
        return player.setEntityOnShoulder(tag);
    }
}
