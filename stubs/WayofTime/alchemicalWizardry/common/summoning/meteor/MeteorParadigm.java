// Stand-in for Blood Magic's MeteorParadigm: a meteor's radius and block components.
package WayofTime.alchemicalWizardry.common.summoning.meteor;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class MeteorParadigm {
    public static int maxChance = 1000;
    public static Random rand = new Random();
    public final List<MeteorParadigmComponent> componentList = new ArrayList<>();
    public final int radius;

    public MeteorParadigm(int radius) {
        this.radius = radius;
    }
}
