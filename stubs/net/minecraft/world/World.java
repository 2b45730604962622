// Stand-in for Minecraft's World (with Forge's custom item entities): blocks, tile entities, entities.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.world.chunk.Chunk;

public class World {
    public final boolean field_72995_K;
    public Random field_73012_v = new Random();
    public List<Entity> field_72996_f = new ArrayList<>();
    public final List<double[]> explosions = new ArrayList<>();
    public final Set<List<Integer>> markedForUpdate = new HashSet<>();
    public final Set<List<Integer>> protectedBlocks = new HashSet<>();
    private final Map<List<Integer>, Block> blocks = new HashMap<>();
    private final Map<List<Integer>, Integer> metadata = new HashMap<>();
    private final Map<List<Integer>, Chunk> chunks = new HashMap<>();
    private long worldTime;

    public World(boolean isRemote) {
        this.field_72995_K = isRemote;
    }

    public Block func_147439_a(int x, int y, int z) {
        return blocks.getOrDefault(Arrays.asList(x, y, z), Blocks.field_150350_a);
    }

    public int func_72805_g(int x, int y, int z) {
        return metadata.getOrDefault(Arrays.asList(x, y, z), 0);
    }

    /**
     * The flags are ignored and the result is always true, unlike Minecraft, which notifies
     * neighbours and fails for a height outside the world.
     */
    public boolean func_147465_d(int x, int y, int z, Block block, int meta, int flags) {
        blocks.put(Arrays.asList(x, y, z), block);
        metadata.put(Arrays.asList(x, y, z), meta);
        return true;
    }

    public boolean func_147468_f(int x, int y, int z) {
        return func_147465_d(x, y, z, Blocks.field_150350_a, 0, 3);
    }

    public boolean func_147437_c(int x, int y, int z) {
        return func_147439_a(x, y, z) == Blocks.field_150350_a;
    }

    public void func_147471_g(int x, int y, int z) {
        markedForUpdate.add(Arrays.asList(x, y, z));
    }

    public boolean func_72962_a(EntityPlayer player, int x, int y, int z) {
        return !protectedBlocks.contains(Arrays.asList(x, y, z));
    }

    public long func_72820_D() {
        return worldTime;
    }

    public Chunk func_72964_e(int chunkX, int chunkZ) {
        return chunks.computeIfAbsent(Arrays.asList(chunkX, chunkZ), key -> new Chunk());
    }

    public void func_147455_a(int x, int y, int z, TileEntity tile) {
        tile.field_145850_b = this;
        tile.field_145851_c = x;
        tile.field_145848_d = y;
        tile.field_145849_e = z;
        func_72964_e(x >> 4, z >> 4).field_150816_i.put(Arrays.asList(x, y, z), tile);
    }

    /**
     * No EntityJoinWorldEvent is posted here, unlike Forge.
     */
    public boolean func_72838_d(Entity entity) {
        if (entity.getClass() == EntityItem.class) {
            ItemStack stack = ((EntityItem) entity).func_92059_d();
            if (stack.func_77973_b().hasCustomEntity(stack)) {
                entity.func_70106_y();
                return func_72838_d(stack.func_77973_b().createEntity(this, entity, stack));
            }
        }
        entity.field_70176_ah = (int) Math.floor(entity.field_70165_t) >> 4;
        entity.field_70164_aj = (int) Math.floor(entity.field_70161_v) >> 4;
        return field_72996_f.add(entity);
    }

    public void func_72939_s() {
        worldTime++;
        for (Entity entity : new ArrayList<>(field_72996_f)) {
            if (!entity.field_70128_L) entity.func_70071_h_();
        }
        field_72996_f.removeIf(entity -> entity.field_70128_L);
    }

    /**
     * Only the entity's position is tested, inclusively, against the box, unlike Minecraft, which
     * checks whether the entity's bounding box intersects it.
     */
    public List func_72872_a(Class type, AxisAlignedBB box) {
        List<Entity> found = new ArrayList<>();
        for (Entity e : field_72996_f) {
            if (type.isInstance(e) && e.field_70165_t >= box.field_72340_a && e.field_70165_t <= box.field_72336_d && e.field_70163_u >= box.field_72338_b
                    && e.field_70163_u <= box.field_72337_e && e.field_70161_v >= box.field_72339_c && e.field_70161_v <= box.field_72334_f) {
                found.add(e);
            }
        }
        return found;
    }

    /**
     * Only the damage to entities is modelled, unlike Minecraft, which also breaks blocks and
     * pushes entities back; smoking is ignored.
     */
    public void func_72876_a(Entity exploder, double x, double y, double z, float strength, boolean smoking) {
        explosions.add(new double[] {x, y, z, strength});
        for (Entity e : new ArrayList<>(field_72996_f)) {
            double distance = Math.sqrt(Math.pow(e.field_70165_t - x, 2) + Math.pow(e.field_70163_u - y, 2) + Math.pow(e.field_70161_v - z, 2));
            double impact = 1.0D - distance / (strength * 2.0F);
            if (e != exploder && impact > 0) {
                e.func_70097_a(new DamageSource("explosion").func_94540_d(), (float) ((impact * impact + impact) / 2.0D * 8.0D * strength * 2.0D + 1.0D));
            }
        }
    }

    /**
     * The empty body plays nothing, unlike Minecraft, which sends the sound to the world's
     * listeners.
     */
    public void func_72956_a(Entity entity, String sound, float volume, float pitch) {}
}
