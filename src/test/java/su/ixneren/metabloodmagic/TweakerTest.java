/*
 * Checks that the Blood Magic binding and unbinding script methods change the shared static recipe
 * lists, and that MineTweakerAPI.reload() puts each list back to its seeded state. Each test seeds
 * a registry with one recipe of its own. It then calls the script methods by reflection through
 * call, passing IItemStack wrappers built by script, and checks the list size after each step
 * before reloading. The mods are loaded again before every test so that the script classes can be
 * looked up by name.
 */
package su.ixneren.metabloodmagic;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import WayofTime.alchemicalWizardry.api.bindingRegistry.BindingRecipe;
import WayofTime.alchemicalWizardry.api.bindingRegistry.BindingRegistry;
import WayofTime.alchemicalWizardry.api.bindingRegistry.UnbindingRecipe;
import WayofTime.alchemicalWizardry.api.bindingRegistry.UnbindingRegistry;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.relauncher.Side;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collections;

import minetweaker.MineTweakerAPI;
import minetweaker.api.item.IItemStack;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class TweakerTest {
    /**
     * These are three distinct Item objects, and the binding test's assertSame compares the result
     * against shard by identity.
     */
    private final Item orb = new Item().func_77655_b("orb");
    private final Item shard = new Item().func_77655_b("shard");
    private final Item dust = new Item().func_77655_b("dust");

    @BeforeEach
    void load() throws Exception {
        // Reloading first means script changes left by an earlier test are undone before the
        // server-side lifecycle runs the mods' handlers again.
        MineTweakerAPI.reload();
        Loader.load(Side.SERVER);
    }

    private static IItemStack script(Item item) {
        ItemStack stack = new ItemStack(item);
        return () -> stack;
    }

    /**
     * Invokes, as static, every public method of the named script class whose name and argument
     * count both match.
     */
    private static void call(String zenClass, String name, Object... args) throws Exception {
        for (Method method : MineTweakerAPI.classes.get(zenClass).getMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == args.length) method.invoke(null, args);
        }
    }

    @Test
    void unbindingScriptsChangeTheRegistryUntilReload() throws Exception {
        UnbindingRecipe own = new UnbindingRecipe(new ItemStack(orb), new ItemStack(dust));
        UnbindingRegistry.unbindingRecipes.clear();
        UnbindingRegistry.unbindingRecipes.add(own);
        String unbinding = "mods.bloodmagic.Unbinding";

        // Removing by dust takes out own, whose result is dust, so the one add and the one list
        // add that follow leave exactly 2 recipes.
        call(unbinding, "removeRecipe", script(dust));
        call(unbinding, "addRecipe", script(orb), script(shard));
        call(unbinding, "addRecipeList", script(orb), new IItemStack[] {script(shard), script(dust)});
        assertEquals(2, UnbindingRegistry.unbindingRecipes.size());
        // The cast passes the array as a single argument, since varargs would otherwise spread it
        // into two. The stacks come in the reverse order of the list add, yet the recipe goes,
        // leaving only the orb-to-shard recipe with its single result.
        call(unbinding, "removeRecipeList", (Object) new IItemStack[] {script(dust), script(shard)});
        assertEquals(1, UnbindingRegistry.unbindingRecipes.size());
        assertEquals(1, UnbindingRegistry.unbindingRecipes.get(0).getResult().size());
        call(unbinding, "removeRecipe", script(shard));
        // No recipe is left to match orb, so the list stays empty.
        call(unbinding, "removeRecipe", script(orb));
        assertEquals(0, UnbindingRegistry.unbindingRecipes.size());

        // Reload restores exactly the seeded recipe object in place of every scripted change.
        MineTweakerAPI.reload();
        assertEquals(Collections.singletonList(own), UnbindingRegistry.unbindingRecipes);
    }

    @Test
    void bindingScriptsChangeTheRegistryUntilReload() throws Exception {
        BindingRecipe own = new BindingRecipe(new ItemStack(dust), new ItemStack(orb));
        BindingRegistry.bindingRecipes.clear();
        BindingRegistry.bindingRecipes.add(own);

        // Removing by orb takes out own, whose result is orb, so the added dust-to-shard recipe is
        // then the only one.
        call("mods.bloodmagic.Binding", "removeRecipe", script(orb));
        call("mods.bloodmagic.Binding", "addRecipe", script(dust), script(shard));
        assertEquals(1, BindingRegistry.bindingRecipes.size());
        assertSame(shard, BindingRegistry.bindingRecipes.get(0).getResult().func_77973_b());

        MineTweakerAPI.reload();
        assertEquals(Arrays.asList(own), BindingRegistry.bindingRecipes);
    }
}
