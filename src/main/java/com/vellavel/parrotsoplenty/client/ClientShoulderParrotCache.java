/*
 * Keeps, on the client, the latest shoulder-parrot state received for each player, keyed by player
 * UUID. handle turns a sync payload into left and right render data and replaces that player's
 * whole entry. getLeft and getRight read it back, returning null both for a player with no entry
 * and for an empty shoulder. The concurrent map lets different threads read and write it.
 */
package com.vellavel.parrotsoplenty.client;

import com.vellavel.parrotsoplenty.network.ShoulderParrotSyncPayload;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.resources.Identifier;

public final class ClientShoulderParrotCache {

    private record Entry(CustomParrotOnShoulderLayer.ShoulderParrotData left,
                         CustomParrotOnShoulderLayer.ShoulderParrotData right) {
    }

    private static final Map<UUID, Entry> CACHE = new ConcurrentHashMap<>();

    private ClientShoulderParrotCache() {
    }

    public static void handle(ShoulderParrotSyncPayload payload) {
        // A shoulder flagged absent is stored as null, so a newer payload clears a parrot shown
        // earlier.
        CustomParrotOnShoulderLayer.ShoulderParrotData left = payload.leftPresent()
                ? new CustomParrotOnShoulderLayer.ShoulderParrotData(payload.leftBaby(), parseOrNull(payload.leftVariantId())) : null;
        CustomParrotOnShoulderLayer.ShoulderParrotData right = payload.rightPresent()
                ? new CustomParrotOnShoulderLayer.ShoulderParrotData(payload.rightBaby(), parseOrNull(payload.rightVariantId())) : null;
        CACHE.put(payload.playerId(), new Entry(left, right));
    }

    public static CustomParrotOnShoulderLayer.ShoulderParrotData getLeft(UUID playerId) {
        Entry e = CACHE.get(playerId);
        return e == null ? null : e.left();
    }

    public static CustomParrotOnShoulderLayer.ShoulderParrotData getRight(UUID playerId) {
        Entry e = CACHE.get(playerId);
        return e == null ? null : e.right();
    }

    private static Identifier parseOrNull(String id) {
        // An empty id gives a null variant, while the baby flag is still kept.
        return id.isEmpty() ? null : Identifier.parse(id);
    }
}
