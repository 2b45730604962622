// Stand-in for Blood Magic's TEBellJar: one tank of 16000.
package WayofTime.alchemicalWizardry.common.tileEntity;

import WayofTime.alchemicalWizardry.api.alchemy.energy.ReagentContainer;

public class TEBellJar extends TEReagentConduit {
    public TEBellJar() {
        this.tanks = new ReagentContainer[] {new ReagentContainer(16000)};
    }
}
