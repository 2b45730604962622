// Stand-in for Blood Magic's ItemType: an item and meta, equal by both.
package WayofTime.alchemicalWizardry.common;

import java.util.Objects;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ItemType {
    public final Item item;
    public final int meta;

    public ItemType(Item item, int meta) {
        this.item = item;
        this.meta = meta;
    }

    public ItemType(Block block, int meta) {
        this(Item.func_150898_a(block), meta);
    }

    public static ItemType fromStack(ItemStack stack) {
        return new ItemType(stack.func_77973_b(), stack.func_77960_j());
    }

    public boolean equals(Object o) {
        return o instanceof ItemType && ((ItemType) o).item == item && ((ItemType) o).meta == meta;
    }

    public int hashCode() {
        return Objects.hash(item, meta);
    }
}
