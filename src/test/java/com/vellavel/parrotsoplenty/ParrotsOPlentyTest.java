/*
 * Checks the parrot mod end to end. Most tests look for expected lines in SCENE, the text that
 * ParrotsOPlentyExample.play produces once for three biome ids. The other tests build parrots,
 * shoulder tags and players on their own Level. Shoulder and sync tests post PlayerTickEvent.Post
 * on NeoForge.EVENT_BUS, then read what the renderer draws or what PacketDistributor.DELIVERED
 * holds.
 */
package com.vellavel.parrotsoplenty;

import com.vellavel.parrotsoplenty.client.CustomParrotOnShoulderLayer;
import com.vellavel.parrotsoplenty.entity.ModEntityTypes;
import com.vellavel.parrotsoplenty.example.ParrotsOPlentyExample;
import com.vellavel.parrotsoplenty.network.ShoulderParrotSyncPayload;
import com.vellavel.parrotsoplenty.registry.ModRegistries;
import com.vellavel.parrotsoplenty.registry.ParrotVariant;

import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.animal.parrot.Parrot;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.network.PacketDistributor;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ParrotsOPlentyTest {
    /**
     * Computed once when the class is initialised and shared by every test; if play throws, every
     * test in the class errors.
     */
    private static final String SCENE = ParrotsOPlentyExample.play("minecraft:old_growth_pine_taiga", "minecraft:old_growth_pine_taiga", "minecraft:jungle");
    /**
     * JUnit's default per-method lifecycle gives each test a new, empty Level.
     */
    private final Level level = new Level();

    private static void assertShown(String... lines) {
        // The whole scene is the failure message, so a missed line prints everything that was
        // produced.
        for (String line : lines) assertTrue(SCENE.contains(line), SCENE);
    }

    private static CompoundTag tag(String id, String variant, int age) {
        var tag = new CompoundTag();
        tag.putString("id", id);
        // A null variant leaves SpeciesVariant out; otherwise a name such as blue is stored as
        // parrotsoplenty:blue.
        if (variant != null) tag.putString("SpeciesVariant", "parrotsoplenty:" + variant);
        tag.putInt("Age", age);
        return tag;
    }

    private List<String> drawnShoulders(CompoundTag left, CompoundTag right) {
        var player = EntityTypes.PLAYER.create(level);
        player.setEntityOnShoulder(left);
        player.setEntityOnShoulder(right);
        NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(player));
        // skip(1) drops the first drawn entry, and substring(23) strips the 23-character
        // textures/entity/parrot/ prefix from the path. Entries then read like
        // placeholder_variant.png 1.0 -0.4, meaning file, scale and x.
        return ParrotsOPlentyExample.load().draw(player).stream().skip(1)
            .map(drawn -> drawn.texture().path().substring(23) + " " + drawn.pose().scale() + " " + drawn.pose().x()).toList();
    }

    @Test
    void registersParrotTypeSpawnEggAndCreativeTab() {
        assertShown("registered [parrotsoplenty:parrot, parrotsoplenty:parrot_spawn_egg, parrotsoplenty:parrotsoplenty]: parrot 0.5 x 0.9, CREATURE",
            "spawn egg of parrotsoplenty:parrot; tab itemGroup.parrotsoplenty, icon parrotsoplenty:parrot_spawn_egg, items [parrotsoplenty:parrot_spawn_egg]");
    }

    @Test
    void customParrotHasTheParrotsAttributes() {
        assertShown("attributes " + Parrot.createAttributes().build());
    }

    @Test
    void spawnsOnSturdyGroundInDaylightOnlyAndTheVanillaParrotNever() {
        assertShown("over a sturdy block: true", "in the dark: false, over a block without a sturdy top: false; vanilla parrot's rule: false");
    }

    @Test
    void kakapoHabitatSpawnsAWalkingKakapoThatSurvivesReload() {
        assertShown("spawned: parrotsoplenty:kakapo, baby false, moves with MoveControl, wanders with [WaterAvoidingRandomStrollGoal]",
            "reloaded: parrotsoplenty:kakapo, baby false");
    }

    @Test
    void foodIsWhatTheParrotFoodTagLists() {
        var parrot = ModEntityTypes.CUSTOM_PARROT.get().create(level);
        // The items carry only an id, so whether they count as food must come from that id:
        // wheat_seeds gives true and apple gives false.
        assertEquals(List.of(true, false), List.of("wheat_seeds", "apple").stream()
            .map(id -> parrot.isFood(new Item(new Item.Properties().setId(Identifier.withDefaultNamespace(id))).getDefaultInstance())).toList());
    }

    @Test
    void rendererDrawsTheVariantsTextureAndScaleAndBabiesAtHalf() {
        assertShown("parrot/kakapo.png at scale 1.3", "parrot/baby.png at scale 0.65");
    }

    @Test
    void tickSyncsBothShouldersToTheClientCache() {
        assertShown("client cache: left ShoulderParrotData[baby=false, variantId=parrotsoplenty:kakapo], right ShoulderParrotData[baby=false, variantId=parrotsoplenty:kakapo]");
    }

    @Test
    void playerIsDrawnWithTheCachedShoulderParrots() {
        assertShown("left shoulder: parrotsoplenty:textures/entity/parrot/kakapo.png at scale 1.3", "right shoulder: parrotsoplenty:textures/entity/parrot/kakapo.png at scale 1.3");
    }

    @Test
    void variantIsPickedByWeightInItsHabitatAnyWhereNoneMatchesAndBabiesOrFlightlessWalk() {
        var jungle = ParrotsOPlentyExample.place(level, 0, "minecraft:jungle", true, 15);
        // The lambda returns roll only when asked for bound 76, and -1 for any other bound. Rolls
        // 9 and 10 straddle the switch from african_grey to blue, and 55 and 56 straddle the
        // switch from palm_cockatoo to red_blue, so the expected list pins those range edges.
        assertEquals(List.of("african_grey", "blue", "palm_cockatoo", "red_blue"), List.of(9, 10, 55, 56).stream()
            .map(roll -> ModRegistries.pickVariantIdForBiome(level, jungle, bound -> bound == 76 ? roll : -1).path()).toList());
        // With a null RandomSource, the only check is that ParrotVariant.byId maps the returned id
        // back to itself.
        Identifier any = ModRegistries.pickVariantIdForBiome(level, ParrotsOPlentyExample.place(level, 1, "minecraft:desert", true, 15), null);
        assertEquals(any, ParrotVariant.byId(any).id());
        assertShown("baby false, moves with FlyingMoveControl");
        // No baby may appear in the scene with a flying move control.
        assertFalse(SCENE.contains("baby true, moves with Flying"));
    }

    @Test
    void everyTextureTheCodeNamesIsPresent() {
        List.of("baby", "placeholder_variant").forEach(name -> assertNotNull(getClass().getResource("/assets/parrotsoplenty/textures/entity/parrot/" + name + ".png")));
        ParrotVariant.all().forEach(variant -> assertNotNull(getClass().getResource("/assets/parrotsoplenty/" + variant.texture().path())));
    }

    @Test
    void onlyOurParrotsRideAndBabiesOrMissingVariantsDrawTheirOwnTextures() {
        // Only one entry is expected, the placeholder at scale 1.0 and x -0.4, so the tag with the
        // vanilla id draws nothing.
        assertEquals(List.of("placeholder_variant.png 1.0 -0.4"), drawnShoulders(tag("minecraft:parrot", "blue", 0), tag("parrotsoplenty:parrot", null, 0)));
        // Age -1 draws baby.png at scale 0.6 and x 0.4 even though the variant is blue, and the
        // empty tag adds no entry.
        assertEquals(List.of("baby.png 0.6 0.4"), drawnShoulders(tag("parrotsoplenty:parrot", "blue", -1), new CompoundTag()));
        assertNull(CustomParrotOnShoulderLayer.extractShoulderParrot(tag("minecraft:parrot", "blue", 0)));
        // A tag with our id, no variant and age -1 still yields data: baby is true and the variant
        // id is null.
        assertEquals(new CustomParrotOnShoulderLayer.ShoulderParrotData(true, null),
            CustomParrotOnShoulderLayer.extractShoulderParrot(tag("parrotsoplenty:parrot", null, -1)));
    }

    @Test
    void sendsOnlyChangesAndAgainAfterLogoutAcrossTheWireWithEmptyIds() {
        // DELIVERED keeps entries from earlier tests, so only the entries added after this index
        // are compared.
        int sent = PacketDistributor.DELIVERED.size();
        var player = EntityTypes.PLAYER.create(level);
        var tick = new PlayerTickEvent.Post(player);
        NeoForge.EVENT_BUS.post(tick);
        NeoForge.EVENT_BUS.post(tick);
        NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(player));
        NeoForge.EVENT_BUS.post(tick);
        // Exactly two sends are expected: the first tick's payload, then an equal one after
        // logout, while the unchanged second tick sends nothing. Empty shoulders go out as (byte)
        // 0 and two empty strings.
        assertEquals(List.of(new ShoulderParrotSyncPayload(player.getUUID(), (byte) 0, "", ""), PacketDistributor.DELIVERED.get(sent)),
            PacketDistributor.DELIVERED.subList(sent, PacketDistributor.DELIVERED.size()));
    }
}
