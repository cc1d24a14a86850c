/*
 * On the client only, registers the Curios renderer PlushieCurioRenderer for the bacteria plushie
 * block's item during client setup on the mod bus.
 */
package net.mcreator.liminaldiscs.init;

import net.mcreator.liminaldiscs.client.renderer.PlushieCurioRenderer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;

import top.theillusivec4.curios.api.client.CuriosRendererRegistry;

@EventBusSubscriber(modid = "liminal_discs", bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class CuriosClientRegister {

    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        // enqueueWork runs the registration on the main thread after the parallel setup phase,
        // when the block holder can already be resolved.
        event.enqueueWork(() -> {
            CuriosRendererRegistry.register(
                    LiminalDiscsModBlocks.BACTERIA_PLUSHIE.get().asItem(),
                    PlushieCurioRenderer::new
            );
        });
    }
}
