// Example start: plays the game's part around the mod and prints what comes back.
package example;

import com.google.gson.*;
import com.renraria.moonstone_bridge.*;
import it.unimi.dsi.fastutil.objects.*;
import java.io.*;
import java.util.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.storage.loot.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.entity.player.*;
import net.neoforged.neoforge.registries.*;
import top.theillusivec4.curios.api.*;
import top.theillusivec4.curios.api.event.*;

/**
 * Acts as the game around the mod in a single process. load registers the bridged items and an
 * attribute, marks their mods as loaded, and builds the mod on its own bus. The later calls post
 * tooltip and curio events on the game bus, or run the listed loot modifiers.
 */
public class ExampleGame {
    public static final String STONE = "seeking_immortals:nightmare_base_stone_meet";
    public static final String STAR = "moonstone_other:ectoplasmstar";
    public static final String CRYSTAL = "moonstone_other:mayhemcrystal";
    public static final String BALL = "seeking_immortal_virus:ectoplasmball";
    private static final JsonObject LANG = json("/assets/moonstone_bridge/lang/en_us.json");

    /** The loading step: what the game and the bridged mods register, then the mod's start. */
    public static void load() {
        List.of(STONE, STAR, CRYSTAL, BALL).forEach(id -> BuiltInRegistries.ITEM.register(id(id), new Item()));
        BuiltInRegistries.ATTRIBUTE.register(id("seeking_immortals:heal"), new Attribute(1));
        ModList.get().loaded.addAll(List.of("seeking_immortals", "moonstone_other", "seeking_immortal_virus"));
        IEventBus modBus = BusBuilder.builder().build();
        new MoonstoneBridge(modBus, new ModContainer());
        modBus.post(new RegisterEvent());
    }

    public static ResourceLocation id(String id) {
        return ResourceLocation.fromNamespaceAndPath(id.split(":")[0], id.split(":")[1]);
    }

    public static Item item(String id) {
        return BuiltInRegistries.ITEM.get(id(id));
    }

    public static Player wearing(String... ids) {
        Player player = new Player();
        player.setBaseValue(Attributes.LUCK, 4);
        List<Item> worn = Arrays.stream(ids).map(ExampleGame::item).toList();
        CuriosApi.INVENTORIES.put(player, worn::contains);
        return player;
    }

    public static List<Component> hover(String id, Player viewer) {
        List<Component> lines = new ArrayList<>(List.of(Component.literal(id)));
        NeoForge.EVENT_BUS.post(new ItemTooltipEvent(new ItemStack(item(id), 1), viewer, lines));
        return lines;
    }

    public static CurioAttributeModifierEvent wear(String id, Player wearer) {
        return NeoForge.EVENT_BUS.post(new CurioAttributeModifierEvent(new ItemStack(item(id), 1), new SlotContext(wearer)));
    }

    static JsonObject json(String path) {
        return JsonParser.parseReader(new InputStreamReader(ExampleGame.class.getResourceAsStream(path))).getAsJsonObject();
    }

    public static String english(Component line) {
        return line.key() == null ? line.text() : LANG.get(line.key()).getAsString();
    }

    public static ObjectArrayList<ItemStack> roll(ObjectArrayList<ItemStack> loot) {
        // Each modifier named in the list is decoded and applied in list order, and its output
        // feeds the next one. The context is an empty LootContext, not a real loot table roll.
        for (var entry : json("/data/neoforge/loot_modifiers/global_loot_modifiers.json").getAsJsonArray("entries")) {
            String[] name = entry.getAsString().split(":");
            JsonObject modifier = json("/data/" + name[0] + "/loot_modifiers/" + name[1] + ".json");
            loot = NeoForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS.get(id(modifier.get("type").getAsString())).decode(modifier).apply(loot, new LootContext());
        }
        return loot;
    }

    public static void main(String[] args) {
        load();
        Player player = wearing(STONE, STAR, CRYSTAL);
        for (String id : List.of(STONE, STAR, CRYSTAL)) {
            hover(id, player).forEach(line -> System.out.println(english(line)));
        }
        System.out.println("Worn star and crystal: " + wear(STAR, player).getModifiers().values() + wear(CRYSTAL, player).getModifiers().values());
        System.out.println("Loot of 3 balls, 1 star and 1 ball, after the modifiers: "
                + roll(loot()).stream().map(stack -> stack.count() + (stack.is(item(BALL)) ? " ball" : " star")).toList());
    }

    public static ObjectArrayList<ItemStack> loot() {
        return ObjectArrayList.of(new ItemStack(item(BALL), 3), new ItemStack(item(STAR), 1), new ItemStack(item(BALL), 1));
    }
}
