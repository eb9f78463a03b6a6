/*
 * Parrot entity whose species variant decides its texture, size and whether it flies or walks. The
 * variant is held as an identifier string in synced entity data. It starts random, is replaced by
 * a biome-based pick on spawn, and is saved and loaded under the SpeciesVariant key. Every variant
 * change and every load goes through refreshGroundedState. That method rebuilds the wander goal
 * and swaps the move control and navigation between ground and flying kinds.
 */
package com.vellavel.parrotsoplenty.entity;

import com.vellavel.parrotsoplenty.ParrotsOPlenty;
import com.vellavel.parrotsoplenty.registry.ModRegistries;
import com.vellavel.parrotsoplenty.registry.ParrotVariant;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.control.FlyingMoveControl;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomFlyingGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.navigation.FlyingPathNavigation;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.animal.parrot.Parrot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

import org.jetbrains.annotations.Nullable;

public class CustomParrot extends Parrot {
    /**
     * Stored as a string so the variant id syncs to clients with the plain string serializer.
     * getSpeciesVariant parses it back on each call.
     */
    private static final EntityDataAccessor<String> DATA_VARIANT_ID =
            SynchedEntityData.defineId(CustomParrot.class, EntityDataSerializers.STRING);

    public CustomParrot(EntityType<? extends Parrot> type, Level level) {
        super(type, level);
    }

    @Override
    protected void registerGoals() {
        super.registerGoals();
        replaceWanderGoal();
    }

    private void replaceWanderGoal() {
        // WaterAvoidingRandomFlyingGoal is itself a WaterAvoidingRandomStrollGoal, so this removes
        // both kinds, including one added by an earlier call. Repeated calls therefore leave a
        // single wander goal at priority 2.
        this.goalSelector.removeAllGoals(g -> g instanceof WaterAvoidingRandomStrollGoal);
        this.goalSelector.addGoal(2, createWanderGoal());
    }

    private Goal createWanderGoal() {
        return getSpeciesVariant().canFly()
                ? new WaterAvoidingRandomFlyingGoal(this, 1.0)
                : new WaterAvoidingRandomStrollGoal(this, 1.0);
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        // Each new entity gets a random variant until finalizeSpawn or loaded save data replaces
        // it.
        builder.define(DATA_VARIANT_ID, ParrotVariant.random().id().toString());
    }

    public ParrotVariant getSpeciesVariant() {
        return ParrotVariant.byId(Identifier.parse(this.entityData.get(DATA_VARIANT_ID)));
    }

    public void setSpeciesVariant(Identifier id) {
        this.entityData.set(DATA_VARIANT_ID, id.toString());
        refreshGroundedState();
    }

    /**
     * Starts false, so a refresh that finds a flying adult changes nothing, while a grounded
     * result swaps in ground controls once. Later refreshes swap only when the result flips.
     */
    private boolean isCurrentlyGrounded = false;

    private void refreshGroundedState() {
        replaceWanderGoal();
        // Babies stay grounded even when their variant can fly.
        boolean shouldBeGrounded = !getSpeciesVariant().canFly() || isBaby();
        if (shouldBeGrounded == isCurrentlyGrounded) return;
        isCurrentlyGrounded = shouldBeGrounded;
        if (shouldBeGrounded) {
            this.moveControl = new MoveControl(this);
            this.navigation = new GroundPathNavigation(this, level());
            // Gravity is turned back on so a grounded parrot falls instead of hovering.
            this.setNoGravity(false);
        } else {
            this.moveControl = new FlyingMoveControl(this, 10, false);
            this.navigation = new FlyingPathNavigation(this, level());
        }
    }

    @Override
    public void tick() {
        super.tick();
    }

    public boolean isFood(ItemStack stack) {
        // Food is any item in the mod's parrot_food item tag, so the food list is set by data
        // rather than code.
        return stack.is(ItemTags.create(
                Identifier.fromNamespaceAndPath(ParrotsOPlenty.MODID, "parrot_food")));
    }

    @Override
    protected void addAdditionalSaveData(ValueOutput output) {
        super.addAdditionalSaveData(output);
        // ShoulderParrotSync reads this same SpeciesVariant key back from shoulder-parrot tags.
        output.putString("SpeciesVariant", this.entityData.get(DATA_VARIANT_ID));
    }

    @Override
    protected void readAdditionalSaveData(ValueInput input) {
        super.readAdditionalSaveData(input);
        // A save without the key keeps the random variant from defineSynchedData. The refresh
        // still runs so goals and movement match whichever variant ended up set.
        input.getString("SpeciesVariant").ifPresent(v -> this.entityData.set(DATA_VARIANT_ID, v));
        refreshGroundedState();
    }

    @Override
    public @Nullable SpawnGroupData finalizeSpawn(ServerLevelAccessor level,
                                                  DifficultyInstance difficulty,
                                                  EntitySpawnReason reason,
                                                  @Nullable SpawnGroupData spawnGroupData) {
        SpawnGroupData data = super.finalizeSpawn(level, difficulty, reason, spawnGroupData);
        // Runs after the parent's spawn setup. setSpeciesVariant then refreshes movement for the
        // chosen variant.
        setSpeciesVariant(ModRegistries.pickVariantIdForBiome(level, blockPosition(), this.random));
        return data;
    }
}
