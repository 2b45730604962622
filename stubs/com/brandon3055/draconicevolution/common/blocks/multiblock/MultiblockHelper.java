// Stand-in for Draconic Evolution's MultiblockHelper: a block location, equal by coordinates.
package com.brandon3055.draconicevolution.common.blocks.multiblock;

import java.util.Objects;

public class MultiblockHelper {
    public static class TileLocation {
        private final int x, y, z;

        public TileLocation(int x, int y, int z) {
            this.x = x;
            this.y = y;
            this.z = z;
        }

        public int getXCoord() { return x; }
        public int getYCoord() { return y; }
        public int getZCoord() { return z; }

        public boolean equals(Object o) {
            return o instanceof TileLocation && ((TileLocation) o).x == x && ((TileLocation) o).y == y && ((TileLocation) o).z == z;
        }

        public int hashCode() {
            return Objects.hash(x, y, z);
        }
    }
}
