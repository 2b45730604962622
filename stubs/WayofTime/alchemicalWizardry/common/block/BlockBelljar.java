// Stand-in for Blood Magic's bell-jar block.
package WayofTime.alchemicalWizardry.common.block;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class BlockBelljar extends Block {
    public BlockBelljar() {
        super(Material.field_151576_e);
    }
}
