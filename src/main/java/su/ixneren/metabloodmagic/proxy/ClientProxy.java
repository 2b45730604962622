/*
 * Client proxy that runs CommonProxy's init first and then registers RenderEntitySolarItem as the
 * renderer for EntityItemSolar.
 */
package su.ixneren.metabloodmagic.proxy;

import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.event.FMLInitializationEvent;

import su.ixneren.metabloodmagic.client.render.RenderEntitySolarItem;
import su.ixneren.metabloodmagic.common.items.entity.EntityItemSolar;

public class ClientProxy extends CommonProxy {

    @Override
    public void init(FMLInitializationEvent event) {
        super.init(event);
        RenderingRegistry.registerEntityRenderingHandler(EntityItemSolar.class, new RenderEntitySolarItem());
    }
}
