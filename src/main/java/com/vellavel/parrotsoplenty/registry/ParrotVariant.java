/*
 * Defines the fixed set of parrot variants as immutable records, each bundling an id, texture,
 * size scale, flight and sheep-attack flags, a habitat biome tag and a spawn weight. Every
 * constant is built through register, which derives namespaced identifiers from short names and
 * stores the variant in an insertion-ordered map. That map backs all lookups: all() lists variants
 * in declaration order, byId resolves an identifier, and random() picks uniformly among them.
 * Unknown ids never fail but fall back to a random variant.
 */
package com.vellavel.parrotsoplenty.registry;

import com.vellavel.parrotsoplenty.ParrotsOPlenty;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.biome.Biome;

public record ParrotVariant(
        Identifier id,
        Identifier texture,
        float scale,
        boolean canFly,
        boolean attacksSheep,
        TagKey<Biome> spawnBiomes,
        int spawnWeight
) {
    /**
     * Must stay above the constants: static initializers run in textual order, and if this map
     * were declared later, register would write to a null field and throw during class loading.
     */
    private static final Map<Identifier, ParrotVariant> BY_ID = new LinkedHashMap<>();

    public static final ParrotVariant AFRICAN_GREY = register("african_grey", "african_grey.png", 1.0F, true, false, "parrot_habitat", 10);
    public static final ParrotVariant BLACK_COCKATOO = register("black_cockatoo", "black_cockatoo.png", 1.1F, true, false, "temperate_habitat", 6);
    public static final ParrotVariant BLUE = register("blue", "blue.png", 1.2F, true, false, "parrot_habitat", 10);
    public static final ParrotVariant BOURKES = register("bourkes", "bourkes.png", 0.5F, true, false, "tiel_habitat", 12);
    public static final ParrotVariant BUDGERIGAR = register("budgerigar", "budgerigar.png", 0.5F, true, false, "budgerigar_habitat", 12);
    public static final ParrotVariant CAIQUE = register("caique", "caique.png", 0.8F, true, false, "parrot_habitat", 10);
    public static final ParrotVariant CONURE = register("conure", "conure.png", 0.7F, true, false, "parrot_habitat", 10);
    public static final ParrotVariant EASTERN_ROSELLA = register("eastern_rosella", "eastern_rosella.png", 0.8F, true, false, "temperate_habitat", 10);
    public static final ParrotVariant GALAH = register("galah", "galah.png", 0.8F, true, false, "galah_habitat", 10);
    public static final ParrotVariant GANG_GANG = register("gang_gang", "gang_gang.png", 0.8F, true, false, "temperate_habitat", 2);
    public static final ParrotVariant GREEN = register("green", "green.png", 1.0F, true, false, "parrot_habitat", 10);
    public static final ParrotVariant GREY = register("grey", "grey.png", 0.7F, true, false, "tiel_habitat", 10);
    /**
     * The only variant registered with canFly false.
     */
    public static final ParrotVariant KAKAPO = register("kakapo", "kakapo.png", 1.3F, false, false, "kakapo_habitat", 5);
    /**
     * The only variant registered with attacksSheep true.
     */
    public static final ParrotVariant KEA = register("kea", "kea.png", 1.0F, true, true, "kea_habitat", 8);
    public static final ParrotVariant LOVE_BIRD = register("love_bird", "love_bird.png", 0.5F, true, false, "ring_neck_habitat", 12);
    public static final ParrotVariant MONK_BLUE = register("monk_blue", "monk_blue.png", 0.7F, true, false, "temperate_habitat", 10);
    public static final ParrotVariant MONK_GREEN = register("monk_green", "monk_green.png", 0.7F, true, false, "temperate_habitat", 10);
    public static final ParrotVariant ORANGE_BELLIED = register("orange_bellied", "orange_bellied.png", 0.4F, true, false, "temperate_habitat", 2);
    public static final ParrotVariant PALM_COCKATOO = register("palm_cockatoo", "palm_cockatoo.png", 1.2F, true, false, "parrot_habitat", 6);
    public static final ParrotVariant RAINBOW_LORI = register("rainbow_lori", "rainbow_lori.png", 0.7F, true, false, "temperate_habitat", 10);
    public static final ParrotVariant RED_BLACK_COCKATOO = register("red_black_cockatoo", "red_black_cockatoo.png", 1.1F, true, false, "temperate_habitat", 6);
    public static final ParrotVariant RED_BLUE = register("red_blue", "red_blue.png", 1.0F, true, false, "parrot_habitat", 10);
    public static final ParrotVariant RING_NECK = register("ring_neck", "ring_neck.png", 0.7F, true, false, "ring_neck_habitat", 10);
    public static final ParrotVariant RING_NECK_GREEN = register("ring_neck_green", "ring_neck_green.png", 0.7F, true, false, "ring_neck_habitat", 10);
    public static final ParrotVariant SULPHER_CREST = register("sulpher_crest", "sulpher_crest.png", 1.0F, true, false, "temperate_habitat", 6);
    public static final ParrotVariant SWAMP = register("swamp", "swamp.png", 0.5F, true, false, "swamp_habitat", 10);
    public static final ParrotVariant YELLOW_BLUE = register("yellow_blue", "yellow_blue.png", 1.0F, true, false, "parrot_habitat", 10);
    public static final ParrotVariant YELLOW_TIEL = register("yellow_tiel", "yellow_tiel.png", 0.7F, true, false, "tiel_habitat", 10);

    /**
     * Turns short names into namespaced values. For "kea" it makes id modid:kea, texture
     * modid:textures/entity/parrot/kea.png and biome tag modid:kea_habitat. A repeated id would
     * replace the map entry but keep its original position, while the earlier constant still holds
     * the older record.
     */
    private static ParrotVariant register(String id, String textureFile, float scale, boolean canFly, boolean attacksSheep, String habitatTag, int spawnWeight) {
        Identifier variantId = Identifier.fromNamespaceAndPath(ParrotsOPlenty.MODID, id);
        ParrotVariant variant = new ParrotVariant(
                variantId,
                Identifier.fromNamespaceAndPath(ParrotsOPlenty.MODID, "textures/entity/parrot/" + textureFile),
                scale,
                canFly,
                attacksSheep,
                TagKey.create(Registries.BIOME, Identifier.fromNamespaceAndPath(ParrotsOPlenty.MODID, habitatTag)),
                spawnWeight);
        BY_ID.put(variantId, variant);
        return variant;
    }

    /**
     * Copies the map values to an array on every call and draws an index with a fresh
     * RandomSource. Each of the 28 variants is equally likely whatever its spawnWeight.
     */
    public static ParrotVariant random() {
        ParrotVariant[] values = BY_ID.values().toArray(new ParrotVariant[0]);
        return values[RandomSource.create().nextInt(values.length)];
    }

    /**
     * getOrDefault evaluates random() on every call, even when the id is found. A missing or null
     * id returns that random variant instead of null, so callers always get a usable value.
     */
    public static ParrotVariant byId(Identifier id) {
        return BY_ID.getOrDefault(id, random());
    }

    /**
     * Returns the map's backing values view in declaration order, not a copy, so it reflects BY_ID
     * directly.
     */
    public static Collection<ParrotVariant> all() {
        return BY_ID.values();
    }
}
