// Stand-in for Blood Magic's ReagentContainer: a tank holding one reagent stack up to its capacity.
package WayofTime.alchemicalWizardry.api.alchemy.energy;

public class ReagentContainer {
    private final int capacity;
    private ReagentStack reagentStack;

    public ReagentContainer(int capacity) {
        this.capacity = capacity;
    }

    public ReagentStack getReagent() {
        return reagentStack;
    }

    public int fill(ReagentStack resource, boolean doFill) {
        int held = reagentStack == null || reagentStack.reagent == null ? 0 : reagentStack.amount;
        if (held > 0 && reagentStack.reagent != resource.reagent) return 0;
        int filled = Math.min(resource.amount, capacity - held);
        if (doFill) reagentStack = new ReagentStack(resource.reagent, held + filled);
        return filled;
    }
}
