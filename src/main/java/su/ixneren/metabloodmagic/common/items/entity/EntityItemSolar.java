/*
 * A floating entity that checks the bell jars around it on a timer and, when all eight required
 * reagents sit in full jars, explodes at the jar positions. Each tick, onUpdate first syncs its
 * phase fields through the data watcher and then steps a state machine held in opPhase. The phases
 * are: rise to yStop, pause one tick, gather jars with findBellJar and jar positions with a cube
 * scan, verify the jars with checkJarsIsFull, spin for a fixed time, then explode or vanish. The
 * jars list, the blocks list and the jarConsumed counter are shared by these steps. Missing
 * reagents are reported by chat to the owner or to a nearby player.
 */
package su.ixneren.metabloodmagic.common.items.entity;

import WayofTime.alchemicalWizardry.api.alchemy.energy.Reagent;
import WayofTime.alchemicalWizardry.api.alchemy.energy.ReagentRegistry;
import WayofTime.alchemicalWizardry.common.block.BlockBelljar;
import WayofTime.alchemicalWizardry.common.tileEntity.TEBellJar;

import com.brandon3055.draconicevolution.client.handler.ParticleHandler;
import com.brandon3055.draconicevolution.client.render.particle.Particles;
import com.brandon3055.draconicevolution.common.blocks.multiblock.MultiblockHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import net.minecraft.client.particle.EntityFX;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraft.world.chunk.Chunk;

import su.ixneren.metabloodmagic.interfaces.TEBellJarInterface;

public class EntityItemSolar extends Entity {

    public EntityItemSolar(World world) {
        super(world);
        this.func_70105_a(0.25F, 0.25F);
    }

    /**
     * Counts ticks lived and goes up by one each tick; phase 2 pins it at 1240 once waiting ends,
     * and phase 3 runs until it passes 1600.
     */
    public int age = 0;
    public float rotation = 0;
    /**
     * Spin speed. Each tick, rotation grows by a fifth of this value, and phases 0, 2 and 3 raise
     * it by 0.1 or 0.2 per tick.
     */
    public float rotationInc = 0.5F;
    public ItemStack stack;
    public int opPhase = 0; //0 - rising, 1 - rise pause, 2 - searching bell jars, 3 - receiving, 4 - exploding
    /**
     * Height at which rising stops, 1.5 above the spawn y.
     */
    private double yStop;
    /**
     * Tracks the jars list: findBellJar adds one for each newly listed jar, and checkJarsIsFull
     * takes one away for each jar it drops.
     */
    private int jarConsumed = 0;
    /**
     * Bell jar block positions found by the cube scans. A position is added only while the list is
     * shorter than jarConsumed. Phase 3 aims particles at these positions and phase 4 explodes at
     * each one.
     */
    private final List<MultiblockHelper.TileLocation> blocks = new ArrayList<>();
    /**
     * Minimum reagent amount a jar must hold to count as full.
     */
    public static final int neededAmount = 16000;

    /**
     * The eight reagents that must each be found in a full jar; this matches the count of 8 jars
     * that phase 2 waits for.
     */
    public static final Reagent[] reagents = {
            ReagentRegistry.aetherReagent,
            ReagentRegistry.aquasalusReagent,
            ReagentRegistry.terraeReagent,
            ReagentRegistry.incendiumReagent,
            ReagentRegistry.sanctusReagent,
            ReagentRegistry.tenebraeReagent,
            ReagentRegistry.magicalesReagent,
            ReagentRegistry.potentiaReagent
    };
    /**
     * Bell jar tile entities that hold any reagent, gathered by findBellJar from nearby chunks.
     */
    private final List<TEBellJar> jars = new ArrayList<>();

    public EntityItemSolar(World world, double x, double y, double z, ItemStack stack) {
        super(world);
        this.func_70107_b(x, y, z);
        this.field_70159_w = 0;
        this.field_70181_x = 0;
        this.field_70179_y = 0;
        this.func_70105_a(0.25F, 0.25F);
        this.yStop = y + 1.5;
        this.stack = stack;
    }

    /**
     * Registers the four watcher slots that onUpdate keeps in step between the sides. The Entity
     * constructor calls this before this class's field initializers run, so the slots start at
     * Java defaults and hold real values only after the server's first tick writes them. Slots 11
     * and 12 must stay float and slots 13 and 14 must stay int, to match the getters in onUpdate.
     */
    @Override
    protected void func_70088_a() {
        this.field_70155_l = 10.0;
        this.func_70096_w().func_75682_a(11, (float) yStop);
        this.func_70096_w().func_75682_a(12, rotationInc);
        this.func_70096_w().func_75682_a(13, jarConsumed);
        this.func_70096_w().func_75682_a(14, opPhase);
    }

    /**
     * Refuses all damage, so no damage source can harm this entity, including its own explosions.
     */
    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        return false;
    }

    @Override
    public void func_70071_h_() {
        // The server puts its fields into the watcher slots, then every side reloads the fields
        // from the slots before any phase logic runs, so the client follows the server's state.
        if (!field_70170_p.field_72995_K) {
            func_70096_w().func_75692_b(11, (float) yStop);
            func_70096_w().func_75692_b(12, rotationInc);
            func_70096_w().func_75692_b(13, jarConsumed);
            func_70096_w().func_75692_b(14, opPhase);
        }
        yStop = func_70096_w().func_111145_d(11);
        rotationInc = func_70096_w().func_111145_d(12);
        jarConsumed = func_70096_w().func_75679_c(13);
        opPhase = func_70096_w().func_75679_c(14);
        // Motion is zeroed every tick so that only the phase code below sets movement; phase 0
        // then sets an upward speed.
        field_70159_w = 0;
        field_70179_y = 0;
        field_70181_x = 0;
        age++;
        rotation += rotationInc * 0.2f;

        super.func_70071_h_();
        switch (opPhase) {
            case 0:
                this.field_70181_x = 0.01F;
                this.rotationInc += 0.1F;

                // Rising at 0.01 per tick toward a yStop 1.5 above the spawn point takes about 150
                // ticks before the pause.
                if (this.field_70163_u > yStop) {
                    opPhase = 1;
                    this.field_70181_x = 0;
                }
                break;
            case 1:
                // The pause lasts exactly one tick.
                opPhase = 2;
                break;
            case 2:
                // Jars are gathered only while the stack has taken damage. findBellJar runs on
                // every tick of this phase, so jars placed later are still picked up.
                if (stack != null && stack.func_77960_j() != 0) {
                    findBellJar(this);
                }
                // Waiting continues while fewer than 8 jars are listed and age is at most 1240.
                // Reaching 8 jars, or age 1241, moves control to the check in the else branch.
                if (jarConsumed < 8 && age <= 1240) {
                    rotationInc += 0.2F;

                    // Collect positions of nearby bell jars
                    if (age % 10 == 0) {
                        // Every 10 ticks this scans a 21-block cube centred on the entity, which
                        // is 9261 block lookups.
                        for (int x = (int) field_70165_t - 10; x <= (int) field_70165_t + 10; x++) {
                            for (int y = (int) field_70163_u - 10; y <= (int) field_70163_u + 10; y++) {
                                for (int z = (int) field_70161_v - 10; z <= (int) field_70161_v + 10; z++) {
                                    Object worldBlock = this.field_70170_p.func_147439_a(x, y, z);
                                    if (worldBlock instanceof BlockBelljar) {
                                        MultiblockHelper.TileLocation block = new MultiblockHelper.TileLocation(x, y, z);
                                        if (!blocks.contains(block) && blocks.size() < jarConsumed) {
                                            blocks.add(block);
                                        }
                                    }
                                }
                            }
                        }
                    }

                    if (age > 1600) {
                        opPhase = 4;
                    }
                } else {
                    // Pinning age at 1240 gives phase 3 a fixed start, so phase 3 lasts until age
                    // passes 1600, about 360 ticks.
                    age = 1240;

                    // A failed check, which also sends a chat line for each missing reagent, ends
                    // the entity with a pop sound and no explosion. For example, with only seven
                    // jars listed at age 1241, one reagent is missing and the entity vanishes.
                    if (jars == null || !checkJarsIsFull(jars)){
                        this.field_70170_p.func_72956_a(this, "random.pop", 0.2F, ((this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat()) * 0.7F + 1.0F) * 2.0F);
                        func_70106_y();
                        break;
                    }

                    System.out.println("Jars is full");

                    // The entity moves on only when the counter is exactly 8 after checkJarsIsFull
                    // has uncounted the jars it dropped.
                    if (jarConsumed == 8) {
                        System.out.println("Jars is full and consumed");
                        opPhase = 3;
                    }
                }
                break;
            case 3:
                // Phase 3 keeps spinning faster and keeps collecting jar positions with the same
                // scan as phase 2 until age passes 1600.
                rotationInc += 0.2F;

                // Collect positions of nearby bell jars
                if (age % 10 == 0) {
                    for (int x = (int) field_70165_t - 10; x <= (int) field_70165_t + 10; x++) {
                        for (int y = (int) field_70163_u - 10; y <= (int) field_70163_u + 10; y++) {
                            for (int z = (int) field_70161_v - 10; z <= (int) field_70161_v + 10; z++) {
                                Object worldBlock = this.field_70170_p.func_147439_a(x, y, z);
                                if (worldBlock instanceof BlockBelljar) {
                                    MultiblockHelper.TileLocation block = new MultiblockHelper.TileLocation(x, y, z);
                                    if (!blocks.contains(block) && blocks.size() < jarConsumed) {
                                        blocks.add(block);
                                    }
                                }
                            }
                        }
                    }
                }

                if (age > 1600) {
                    opPhase = 4;
                }
                break;
            case 4:
                // With no recorded positions there is nothing to aim at, so the entity just pops
                // and disappears.
                if (blocks.isEmpty()) {
                    this.field_70170_p.func_72956_a(this, "random.pop", 0.2F, ((this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat()) * 0.7F + 1.0F) * 2.0F);
                    func_70106_y();
                    break;
                }

                // A strength-4 explosion fires at every recorded jar and at the entity, once, and the
                // entity is removed.
                for (MultiblockHelper.TileLocation location : blocks) {
                    this.field_70170_p.func_72876_a(null, location.getXCoord(), location.getYCoord(), location.getZCoord(), 4, false);
                }
                field_70170_p.func_72876_a(null, field_70165_t, field_70163_u, field_70161_v, 4, false);
                func_70106_y();
                break;
        }

        // The particles are client-only.
        if (field_70170_p.field_72995_K) {
            spawnParticles();
        }

        // The current position is stored as the previous one before moving, which gives render
        // interpolation its start point; moveEntity then applies the motion set above.
        this.field_70169_q = this.field_70165_t;
        this.field_70167_r = this.field_70163_u;
        this.field_70166_s = this.field_70161_v;
        this.func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);
    }

    /**
     * Picks an effect by opPhase. Phase 4 has no case and draws nothing.
     */
    private void spawnParticles(){
        EntityFX fx;
        switch (opPhase) {
            // Each phase draws its own effect.
            case 0:
                double correctY = field_70163_u + 0.5;
                //Spawn a ring of particles.
                for (int i = 0; i < 10; ++i) {
                    // The sine and cosine of one random int give a random point on a circle of
                    // radius 1 around the entity, at correctY.
                    int randomInt = field_70146_Z.nextInt();
                    double xOffset = Math.sin(randomInt);
                    double zOffset = Math.cos(randomInt);
                    fx = new Particles.AdvancedSeekerParticle(field_70170_p, field_70165_t + xOffset, correctY, field_70161_v + zOffset, field_70165_t, correctY, field_70161_v, 1, 1F, 1F, 1F, 10);
                    ParticleHandler.spawnCustomParticle(fx, 64);
                }
                break;
            case 1:
                correctY = field_70163_u + 0.5;
                //Spawn a ring of particles.
                for (int i = 0; i < 100; ++i) {
                    int randomInt = field_70146_Z.nextInt();
                    double xOffset = Math.sin(randomInt);
                    double zOffset = Math.cos(randomInt);
                    fx = new Particles.AdvancedSeekerParticle(field_70170_p, field_70165_t + xOffset, correctY, field_70161_v + zOffset, field_70165_t, correctY, field_70161_v, 3, 1F, 1F, 1F, 100, -100);
                    ParticleHandler.spawnCustomParticle(fx, 64);
                }
                break;
            case 2:
                correctY = field_70163_u + 0.5;
                //Spawn particles scattered around that fly inward.
                for (int i = 0; i < 10; ++i) {
                    int randomInt = field_70146_Z.nextInt();
                    // Scaling each axis by its own random factor from 0 to 10 spreads the start
                    // points up to 10 blocks out on x and z.
                    double xOffset = Math.sin(randomInt) * (field_70146_Z.nextFloat() * 10);
                    double zOffset = Math.cos(randomInt) * (field_70146_Z.nextFloat() * 10);
                    fx = new Particles.AdvancedSeekerParticle(field_70170_p, field_70165_t + xOffset, correctY, field_70161_v + zOffset, field_70165_t, correctY, field_70161_v, 3, 1F, 1F, 1F, 100, -100);
                    ParticleHandler.spawnCustomParticle(fx, 64);
                }
                break;
            case 3:
                // Runs from 0 at age 1240 to 1 at 1600; at age 1420 it is 0.5.
                float colourMod = (age - 1240F) / 360F;

                correctY = field_70163_u + 0.5;

                // Line Effect.
                int randomInt = field_70146_Z.nextInt();
                double xOffset = Math.sin(randomInt) * (field_70146_Z.nextFloat() * 10);
                double zOffset = Math.cos(randomInt) * (field_70146_Z.nextFloat() * 10);
                // Here the entity position comes first and the random point second, the reverse of
                // phases 0 to 2. Green and blue fall with colourMod while red stays at 1.
                fx = new Particles.AdvancedSeekerParticle(field_70170_p, field_70165_t, correctY, field_70161_v, field_70165_t + xOffset, correctY, field_70161_v + zOffset, 3, 1F, 1F - colourMod, 1F - colourMod, 100, -100);
                ParticleHandler.spawnCustomParticle(fx, 64);

                // Jar effect.
                for (MultiblockHelper.TileLocation location : blocks) {
                    // Blue falls at the full rate and green at half, so at colourMod 1 these
                    // particles have red 1, green 0.5 and blue 0.
                    fx = new Particles.AdvancedSeekerParticle(field_70170_p, field_70165_t, correctY, field_70161_v, location.getXCoord() + this.field_70146_Z.nextDouble(), location.getYCoord() + field_70146_Z.nextDouble(), location.getZCoord() + field_70146_Z.nextDouble(), 3, 1F, 1F - (colourMod * 0.5F), 1F - colourMod, 100, -100);
                    ParticleHandler.spawnCustomParticle(fx, 64);
                }
        }
    }

    /**
     * A player touch before age 2000 sets age to 2000 and the phase to 2. On the next tick, age is
     * past 1240, so control goes straight to the jar check, which pins age back to 1240. A touch
     * during phase 3 therefore sends it back through the check and restarts its count from 1240.
     */
    @Override
    public void func_70100_b_(EntityPlayer player) {
        if (this.age < 2000) {
            age = 2000;
            opPhase = 2;
        }
    }

    @Override
    public void func_70014_b(NBTTagCompound compound) {
        // jarConsumed, jars and blocks are not saved: phase 2 gathers the jars and their count
        // again from the world.
        compound.func_74768_a("Age", age);
        compound.func_74768_a("Phase", opPhase);
        compound.func_74776_a("RotationSpeed", rotationInc);
        compound.func_74780_a("YStop", yStop);
        if (stack != null) compound.func_74782_a("Item", stack.func_77955_b(new NBTTagCompound()));
    }

    /**
     * Restores the saved fields; the first server tick then copies them into the watcher slots.
     */
    @Override
    public void func_70037_a(NBTTagCompound compound) {
        age = compound.func_74762_e("Age");
        opPhase = compound.func_74762_e("Phase");
        rotationInc = compound.func_74760_g("RotationSpeed");
        yStop = compound.func_74769_h("YStop");
        stack = ItemStack.func_77949_a(compound.func_74775_l("Item"));
    }

    /**
     * Scans the tile entities of a 5 by 5 square of chunks centred on the entity's chunk, an
     * 80-block square. It lists each bell jar that holds a non-null reagent and is not already
     * listed, counting it in jarConsumed. For example, an entity in chunk (3, -1) checks chunk x 1
     * to 5 and chunk z -3 to 1.
     */
    public void findBellJar(Entity entity) {
        World world = entity.field_70170_p;
        int range = 2;

        // Вычисляем границы чанков, которые нужно проверить
        int chunkX = entity.field_70176_ah - range;
        int chunkZ = entity.field_70164_aj - range;

        // Перебираем чанки вокруг сущности
        for (int dx = 0; dx <= range * 2; dx++) {
            for (int dz = 0; dz <= range * 2; dz++) {
                Chunk chunk = world.func_72964_e(chunkX + dx, chunkZ + dz);
                for (Object tileEntity : chunk.field_150816_i.values()) {
                    if (tileEntity instanceof TEBellJar) {
                        TEBellJar bellJar = (TEBellJar) tileEntity;
                        if (((TEBellJarInterface)bellJar).metaMods$getReagentFromTank() != null && !jars.contains(bellJar)) {
                            jars.add(bellJar);
                            jarConsumed++;
                        }
                    }
                }
            }
        }
    }

    /**
     * Walks the given list once. For each required reagent it keeps the first full jar found and
     * removes every other jar. It returns true only when all eight reagents were matched;
     * otherwise it sends one chat report per missing reagent and returns false. For example, with
     * two full jars of the same reagent, the second is dropped and jarConsumed goes down by one.
     */
    public boolean checkJarsIsFull(List<TEBellJar> jars){
        Set<Reagent> requiredReagents = new HashSet<>(Arrays.asList(reagents));
        List<TEBellJar> removeFromJars = new ArrayList<>();

        Iterator<TEBellJar> it = jars.iterator();
        while (it.hasNext()) {
            TEBellJar jar = it.next();

            Reagent reagent = ((TEBellJarInterface)jar).metaMods$getReagentFromTank();
            int amount = ((TEBellJarInterface)jar).metaMods$getReagentAmountFromTank();

            // A null or unknown reagent, one already satisfied by an earlier jar, or a jar holding
            // less than neededAmount drops the jar from the list and uncounts it.
            if (!requiredReagents.contains(reagent) || amount < neededAmount) {
                it.remove();
                removeFromJars.add(jar);
                jarConsumed--;
            }
            else {
                requiredReagents.remove(reagent);
            }
        }

        this.jars.removeAll(removeFromJars);

        // Each missing reagent gets its own sendMessageToPlayer call, so with two reagents missing
        // the receiver gets two pairs of chat lines.
        if (!requiredReagents.isEmpty()) {
            for (Reagent reagent : requiredReagents) {
                this.sendMessageToPlayer("Не хватает: " + reagent.name);
            }
            return false;
        }

        return true;
    }

    /**
     * Empties the jar's tank through the interface, then marks the jar's block for an update so
     * clients receive the change.
     */
    public boolean eatReagentFromJars(TEBellJar jar) {
        ((TEBellJarInterface)jar).metaMods$clearReagentFromTank();
        jar.func_145831_w().func_147471_g(jar.field_145851_c, jar.field_145848_d, jar.field_145849_e);
        return true;
    }

    /**
     * Reads ownerName from this entity's Forge entity data and resolves it to a player through the
     * server's player list by name. Returns null when the key is absent.
     */
    public EntityPlayer getOwner() {
        NBTTagCompound tagCompound = this.getEntityData();
        if (tagCompound == null) {
            return null;
        } else {
            if (!tagCompound.func_74764_b("ownerName")) {
                return null;
            } else {
                String owner = tagCompound.func_74779_i("ownerName");
                return MinecraftServer.func_71276_C().func_71203_ab().func_152612_a(owner);
            }
        }
    }


    /**
     * Returns the first player in the world's list inside a box reaching 10 blocks from the entity
     * on each axis, or null when there is none.
     */
    public EntityPlayer getNearbyPlayer() {
        List<EntityPlayer> players = field_70170_p.func_72872_a(EntityPlayer.class, AxisAlignedBB.func_72330_a(field_70165_t - 10, field_70163_u - 10, field_70161_v - 10, field_70165_t + 10, field_70163_u + 10, field_70161_v + 10));

        if (players.isEmpty()) {
            return null;
        }

        return players.get(0);
    }

    /**
     * The owner takes precedence; a nearby player is messaged only when no owner is found. Each
     * call sends the translated missing-jar line followed by the given text.
     */
    private void sendMessageToPlayer(String message) {
        EntityPlayer player = getOwner();
        EntityPlayer nearbyPlayer = getNearbyPlayer();

        if (player != null) {
            player.func_145747_a(new ChatComponentTranslation("message.ritualdemonteleporter.missingjar"));

            player.func_145747_a(new ChatComponentText(message));
        } else if (nearbyPlayer != null) {
            nearbyPlayer.func_145747_a(new ChatComponentTranslation("message.ritualdemonteleporter.missingjar"));
            nearbyPlayer.func_145747_a(new ChatComponentText(message));
        }
    }
}
