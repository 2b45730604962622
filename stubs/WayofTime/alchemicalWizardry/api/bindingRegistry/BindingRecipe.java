// Stand-in for Blood Magic's BindingRecipe: an input and the stack it binds into.
package WayofTime.alchemicalWizardry.api.bindingRegistry;

import net.minecraft.item.ItemStack;

public class BindingRecipe {
    public final ItemStack requiredItem;
    private final ItemStack result;

    public BindingRecipe(ItemStack requiredItem, ItemStack result) {
        this.requiredItem = requiredItem;
        this.result = result;
    }

    public ItemStack getResult() {
        return result;
    }
}
