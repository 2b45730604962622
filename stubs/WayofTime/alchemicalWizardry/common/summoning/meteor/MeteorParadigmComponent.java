// Stand-in for Blood Magic's MeteorParadigmComponent: a block stack and its chance.
package WayofTime.alchemicalWizardry.common.summoning.meteor;

import net.minecraft.item.ItemStack;

public class MeteorParadigmComponent {
    private final ItemStack stack;
    private final int chance;

    public MeteorParadigmComponent(ItemStack stack, int chance) {
        this.stack = stack;
        this.chance = chance;
    }

    public boolean isValidBlockParadigm() {
        return stack != null;
    }

    public int getChance() {
        return chance;
    }

    public ItemStack getValidBlockParadigm() {
        return stack;
    }
}
