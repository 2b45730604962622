/*
 * Gives each player BloodMagicProperties while the entity is being constructed; other entities are
 * skipped, and the null check keeps an existing set from being replaced.
 */
package su.ixneren.metabloodmagic.server.events;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.entity.EntityEvent;

import su.ixneren.metabloodmagic.server.data.BloodMagicProperties;

public class EventHandler {

    @SubscribeEvent
    public void onEntityConstructing(EntityEvent.EntityConstructing event) {
        if (event.entity instanceof EntityPlayer && BloodMagicProperties.get((EntityPlayer) event.entity) == null) {
            BloodMagicProperties.register((EntityPlayer) event.entity);
        }
    }
}
