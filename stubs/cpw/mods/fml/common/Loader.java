// Stand-in for FML's loader (the example's host part): starts the mods on one side and prints what they registered.
package cpw.mods.fml.common;

import WayofTime.alchemicalWizardry.AlchemicalWizardry;
import WayofTime.alchemicalWizardry.common.tileEntity.TEBellJar;

import cpw.mods.fml.common.event.FMLConstructionEvent;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.item.Item;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.StatCollector;
import net.minecraftforge.common.MinecraftForge;

public class Loader {
    private static final String[] MODS = {AlchemicalWizardry.class.getName(), "su.ixneren.metabloodmagic.MetaBloodMagic"};

    public static void main(String[] args) throws Exception {
        Side side = Side.valueOf(args.length > 0 ? args[0].toUpperCase() : "CLIENT");
        load(side);
        System.out.println("side: " + side);
        for (String name : GameRegistry.items.keySet()) {
            Item item = GameRegistry.items.get(name);
            System.out.println("item: " + name + " in tab " + item.func_77640_w().func_78013_b() + " (tab icon " + item.func_77640_w().func_78016_d().func_77658_a() + ")");
        }
        System.out.println("entities: " + EntityRegistry.entities);
        System.out.println("event bus: " + MinecraftForge.EVENT_BUS.listeners);
        System.out.println("renderers: " + RenderManager.field_78727_a.field_78729_o);
        System.out.println("commands: " + MinecraftServer.func_71276_C().func_71187_D().func_71555_a().keySet());
        System.out.println("TEBellJar is a: " + Arrays.toString(TEBellJar.class.getInterfaces()));
    }

    public static List<Object> load(Side side) throws Exception {
        GameRegistry.items.clear();
        EntityRegistry.entities.clear();
        MinecraftForge.EVENT_BUS.listeners.clear();
        RenderManager.field_78727_a.field_78729_o.clear();
        List<Object> mods = new ArrayList<>();
        for (String name : MODS) {
            Class<?> modClass = Class.forName(name);
            Object mod = modClass.newInstance();
            for (Field field : modClass.getFields()) {
                // Every @Mod.Instance field gets this mod whatever the annotation's value, whereas
                // FML uses that value to inject the instance of the mod it names.
                if (field.isAnnotationPresent(Mod.Instance.class)) field.set(null, mod);
                SidedProxy proxy = field.getAnnotation(SidedProxy.class);
                if (proxy != null) field.set(null, Class.forName(side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide()).newInstance());
            }
            InputStream lang = modClass.getResourceAsStream("/assets/" + modClass.getAnnotation(Mod.class).modid().toLowerCase() + "/lang/en_US.lang");
            if (lang != null) StatCollector.inject(lang);
            mods.add(mod);
        }
        MinecraftServer server = new MinecraftServer();
        // FML fires server starting only when a server actually starts; here it follows post-init
        // at once, with a fresh MinecraftServer, on either side.
        for (Object event : new Object[] {new FMLConstructionEvent(), new FMLPreInitializationEvent(), new FMLInitializationEvent(), new FMLPostInitializationEvent(), new FMLServerStartingEvent(server)}) {
            for (Object mod : mods) {
                for (Method method : mod.getClass().getMethods()) {
                    if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event.getClass()) method.invoke(mod, event);
                }
            }
        }
        return mods;
    }
}
