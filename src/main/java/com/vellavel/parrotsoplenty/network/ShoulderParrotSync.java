/*
 * Builds a compact summary of a player's shoulders: which ones hold this mod's parrot, whether
 * each is a baby, and its variant id. It sends that summary to the player and everyone tracking
 * them. sendIfChanged compares against the last payload sent for that player and skips identical
 * ones. clear forgets that record, so the next call sends again.
 */
package com.vellavel.parrotsoplenty.network;

import com.vellavel.parrotsoplenty.entity.ModEntityTypes;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.PacketDistributor;

/**
 * Utilities for maintaining shoulder-parrot sync state.
 */
public final class ShoulderParrotSync {

    /**
     * Holds one payload per player UUID until clear removes it.
     */
    private static final Map<UUID, ShoulderParrotSyncPayload> LAST_SENT = new ConcurrentHashMap<>();

    private ShoulderParrotSync() {
    }

    public static ShoulderParrotSyncPayload build(ServerPlayer player) {
        int flags = 0;
        String leftVariantId = "";
        String rightVariantId = "";

        CompoundTag leftTag = player.getShoulderEntityLeft();
        // A shoulder holding anything else, or nothing, leaves its flags clear and its id empty.
        if (isOurParrot(leftTag)) {
            flags |= ShoulderParrotSyncPayload.LEFT_PRESENT;
            // A negative Age counts as baby, and a tag without Age reads as 0, which counts as
            // adult.
            if (leftTag.getInt("Age").orElse(0) < 0) flags |= ShoulderParrotSyncPayload.LEFT_BABY;
            leftVariantId = leftTag.getString("SpeciesVariant").orElse("");
        }

        CompoundTag rightTag = player.getShoulderEntityRight();
        if (isOurParrot(rightTag)) {
            flags |= ShoulderParrotSyncPayload.RIGHT_PRESENT;
            if (rightTag.getInt("Age").orElse(0) < 0) flags |= ShoulderParrotSyncPayload.RIGHT_BABY;
            rightVariantId = rightTag.getString("SpeciesVariant").orElse("");
        }

        // For example, a baby on the left and an adult on the right give flags 1|2|4 = 7.
        return new ShoulderParrotSyncPayload(player.getUUID(), (byte) flags, leftVariantId, rightVariantId);
    }

    private static boolean isOurParrot(CompoundTag shoulderTag) {
        // A missing id and a different entity type both give false.
        return shoulderTag.getString("id")
                .map(Identifier::parse)
                .filter(id -> id.equals(ModEntityTypes.CUSTOM_PARROT.getId()))
                .isPresent();
    }

    public static void sendIfChanged(ServerPlayer player) {
        ShoulderParrotSyncPayload payload = build(player);
        // Record equality compares every field, so a change in presence, age or variant leads to a
        // send. So does a first call with no stored entry.
        if (payload.equals(LAST_SENT.get(player.getUUID()))) return;
        LAST_SENT.put(player.getUUID(), payload);
        PacketDistributor.sendToPlayersTrackingEntityAndSelf(player, payload);
    }

    public static void clear(UUID playerId) {
        LAST_SENT.remove(playerId);
    }
}
