// Stand-in for Blood Magic's UnbindingRecipe: an input and the stacks it unbinds into.
package WayofTime.alchemicalWizardry.api.bindingRegistry;

import java.util.Collections;
import java.util.List;

import net.minecraft.item.ItemStack;

public class UnbindingRecipe {
    public final ItemStack requiredItem;
    private final List<ItemStack> results;

    public UnbindingRecipe(ItemStack requiredItem, List<ItemStack> results) {
        this.requiredItem = requiredItem;
        this.results = results;
    }

    public UnbindingRecipe(ItemStack requiredItem, ItemStack result) {
        this(requiredItem, Collections.singletonList(result));
    }

    public List<ItemStack> getResult() {
        return results;
    }
}
