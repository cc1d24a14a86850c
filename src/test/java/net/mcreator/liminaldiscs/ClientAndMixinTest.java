/*
 * Checks that the mod's client-side registrations and its mixin setup are in place once the game
 * is loaded by Launcher.load. The particle test looks up each particle type's sprite set and
 * provider in the particle engine, then compares the created particle's sprite and render type.
 * The renderer test counts the item renderer's recorded draws around one curio render call. The
 * mixin test reads the mods.toml, follows its mixin config to each mixin class, resolves the
 * @Mixin target from bytecode through mixinTarget, and matches every @Inject handler against a
 * declared method of that target. resource, mixinTarget and boxed are shared helpers, and resource
 * fails the test when a path is absent.
 */
package net.mcreator.liminaldiscs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.authlib.GameProfile;
import com.mojang.blaze3d.vertex.PoseStack;

import host.Launcher;
import net.mcreator.liminaldiscs.client.particle.GlitchedparticleParticle;
import net.mcreator.liminaldiscs.client.particle.LiminalConversionParticleParticle;
import net.mcreator.liminaldiscs.client.renderer.PlushieCurioRenderer;
import net.mcreator.liminaldiscs.init.LiminalDiscsModBlocks;
import net.mcreator.liminaldiscs.init.LiminalDiscsModMobEffects;
import net.mcreator.liminaldiscs.init.LiminalDiscsModParticleTypes;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.client.CuriosRendererRegistry;

/** Client registrations (particles, plushie renderer) and the mixin config with its targets. */
class ClientAndMixinTest {
	// RegisterParticleProvidersEvent gave both types a sprite-set provider that makes the mod's particle from the set, which the host bound from the
	// mod's particle definition (one texture each); Glitched shows the glitched type.
	@Test
	@SuppressWarnings("unchecked")
	void particleProvidersMakeParticlesFromTheirSpriteSets() {
		// Loading comes first so that the particle engine already holds the providers and sprite
		// sets read below.
		Launcher.load();
		ParticleEngine engine = Minecraft.getInstance().particleEngine;
		// Each particle type is paired with the class its provider must create, and the forEach
		// runs the same checks for both pairs.
		Map<SimpleParticleType, Class<?>> expected = Map.of(LiminalDiscsModParticleTypes.LIMINAL_CONVERSION_PARTICLE.get(), LiminalConversionParticleParticle.class,
				LiminalDiscsModParticleTypes.GLITCHEDPARTICLE.get(), GlitchedparticleParticle.class);
		expected.forEach((type, particleClass) -> {
			ResourceLocation id = BuiltInRegistries.PARTICLE_TYPE.getKey(type);
			// Sprite sets are keyed by the type's registry id, not by the type object; with a
			// single texture per set, any RandomSource yields the same sprite, so assertSame can
			// compare it with the particle's sprite.
			TextureAtlasSprite sprite = engine.spriteSets.get(id).get(RandomSource.create());
			// The providers map is typed with wildcards, hence the unchecked cast to a provider of
			// SimpleParticleType.
			ParticleProvider<SimpleParticleType> provider = (ParticleProvider<SimpleParticleType>) engine.providers.get(type);
			// The particle is created at position 1, 2, 3 with velocity 0, 0.1, 0;
			// assertInstanceOf returns it, so it can be cast to TextureSheetParticle for the
			// sprite getter.
			TextureSheetParticle particle = (TextureSheetParticle) assertInstanceOf(particleClass, provider.createParticle(type, Minecraft.getInstance().level, 1, 2, 3, 0, 0.1, 0));
			assertSame(sprite, particle.getSprite());
			assertSame(ParticleRenderType.PARTICLE_SHEET_TRANSLUCENT, particle.getRenderType());
		});
		// A 200-tick instance of the Glitched effect must give exactly the registered glitched
		// particle type as its particle options.
		assertSame(LiminalDiscsModParticleTypes.GLITCHEDPARTICLE.get(),
				LiminalDiscsModMobEffects.GLITCHED.value().createParticleOptions(new MobEffectInstance(LiminalDiscsModMobEffects.GLITCHED, 200)));
	}

	// Client setup registered the plushie's curio renderer; rendering it for a wearer draws the plushie on the head.
	@Test
	void plushieRendererDrawsThePlushieOnTheHead() {
		Launcher.Loaded loaded = Launcher.load();
		// A server player added to the overworld serves as the wearer passed in the SlotContext.
		ServerPlayer player = new ServerPlayer(loaded.server, loaded.overworld, new GameProfile(UUID.randomUUID(), "wearer"));
		loaded.overworld.addFreshEntity(player);
		Item plushie = LiminalDiscsModBlocks.BACTERIA_PLUSHIE.get().asItem();
		// getRenderer yields an Optional, and orElseThrow fails the test when no renderer is
		// registered for the plushie item.
		var renderer = assertInstanceOf(PlushieCurioRenderer.class, CuriosRendererRegistry.getRenderer(plushie).orElseThrow());
		ModelPart head = new ModelPart();
		// The head part starts at y 8; the final assertion expects a pose of 0, 0.5F - 0.25F, 0
		// with -0.625F, -0.625F, 0.625F.
		head.y = 8;
		HumanoidModel<Player> model = new HumanoidModel<>(head);
		// The parent is a lambda returning the model, so the renderer reaches the head part only
		// through this model.
		RenderLayerParent<Player, HumanoidModel<Player>> parent = () -> model;
		List<ItemRenderer.Rendered> rendered = Minecraft.getInstance().getItemRenderer().rendered;
		// The item renderer's draw list is live, and the size taken here lets the test pick out
		// the one draw this render adds.
		int before = rendered.size();
		// The slot is "head" at index 0, 15728880 is passed as the light value, and the remaining
		// six float arguments are zero.
		renderer.render(new ItemStack(plushie), new SlotContext("head", player, 0, false, true), new PoseStack(), parent, new net.minecraft.client.renderer.MultiBufferSource() {
		}, 15728880, 0, 0, 0, 0, 0, 0);
		assertEquals(before + 1, rendered.size());
		ItemRenderer.Rendered drawn = rendered.get(before);
		assertSame(player, drawn.entity());
		assertSame(plushie, drawn.stack().getItem());
		assertSame(ItemDisplayContext.HEAD, drawn.displayContext());
		assertEquals(new PoseStack.Pose(0, 0.5F - 0.25F, 0, -0.625F, -0.625F, 0.625F), drawn.pose());
	}

	// The mods.toml names the mixin config; it lists the five mixins, and each @Inject target exists in the stand-in target with the handler's signature.
	@Test
	void mixinConfigListsTheMixinsAndTheirTargetsExist() throws Exception {
		String toml = new String(resource("/META-INF/neoforge.mods.toml").readAllBytes(), StandardCharsets.UTF_8);
		// The regex captures the quoted value of the first config key after a [[mixins]] table
		// header; group 1 is the config's resource path.
		Matcher config = Pattern.compile("\\[\\[mixins]]\\s*config\\s*=\\s*\"([^\"]+)\"").matcher(toml);
		assertTrue(config.find());
		JsonObject json = JsonParser.parseReader(new InputStreamReader(resource("/" + config.group(1)), StandardCharsets.UTF_8)).getAsJsonObject();
		List<String> names = new ArrayList<>();
		json.getAsJsonArray("mixins").forEach(e -> names.add(e.getAsString()));
		// The list is compared in order, so the config must keep the mixins in exactly this order.
		assertEquals(List.of("LiminiumLeggingsCollisionMixin", "MyBlockHeadSlotMixin", "SilenceNoVibrationMixin", "SilentAmbientSoundMixin", "SilentHurtDeathMixin"), names);
		TreeSet<String> targeted = new TreeSet<>();
		for (String name : names) {
			// Each mixin's class name is the config's package field joined with the listed short
			// name.
			Class<?> mixin = Class.forName(json.get("package").getAsString() + "." + name);
			Class<?> target = mixinTarget(mixin);
			for (Method handler : mixin.getDeclaredMethods()) {
				Inject inject = handler.getAnnotation(Inject.class);
				if (inject == null)
					continue;
				for (String spec : inject.method()) {
					int paren = spec.indexOf('(');
					String methodName = paren < 0 ? spec : spec.substring(0, paren);
					// Handler parameters without any CallbackInfo (CallbackInfoReturnable is a
					// subclass) must equal the target's parameters, or getDeclaredMethod throws
					// NoSuchMethodException.
					Class<?>[] params = Arrays.stream(handler.getParameterTypes()).filter(p -> !CallbackInfo.class.isAssignableFrom(p)).toArray(Class<?>[]::new);
					Method targetMethod = target.getDeclaredMethod(methodName, params);
					// When the spec carries a descriptor, it must equal the ASM descriptor of the
					// method found by name and parameters.
					if (paren >= 0)
						assertEquals(spec.substring(paren), Type.getMethodDescriptor(targetMethod));
					// The last parameter is taken as the callback: a CallbackInfoReturnable<T>
					// makes T the expected return type, and any other callback means void.
					java.lang.reflect.Type callback = handler.getGenericParameterTypes()[handler.getParameterCount() - 1];
					Class<?> returned = callback instanceof ParameterizedType cir && cir.getRawType() == CallbackInfoReturnable.class
							? (Class<?>) cir.getActualTypeArguments()[0] : void.class;
					// The target's return type is boxed because a generic argument can only be a
					// wrapper, so a boolean target must match CallbackInfoReturnable<Boolean>.
					assertEquals(returned, boxed(targetMethod.getReturnType()), spec);
					// Entries take the form Class.method[ParamSimpleNames], so a handler with only
					// a callback on Entity.isSilent gives Entity.isSilent[].
					targeted.add(target.getSimpleName() + "." + methodName + Arrays.toString(Arrays.stream(params).map(Class::getSimpleName).toArray()));
				}
			}
		}
		// Nine targets from five mixins are compared as sorted sets, so handler order is
		// irrelevant, but an extra or missing injection fails.
		assertEquals(new TreeSet<>(List.of("BlockStateBase.getCollisionShape[BlockGetter, BlockPos, CollisionContext]", "IItemExtension.getEquipmentSlot[ItemStack]",
				"Entity.isSilent[]", "Entity.dampensVibrations[]", "Entity.isSteppingCarefully[]", "LivingEntity.playHurtSound[DamageSource]", "LivingEntity.getDeathSound[]",
				"Mob.getAmbientSoundInterval[]", "Mob.getAmbientSound[]")), targeted);
	}

	static InputStream resource(String path) {
		// Paths are absolute from the classpath root; a missing resource fails with the path as
		// the message instead of returning null.
		InputStream in = ClientAndMixinTest.class.getResourceAsStream(path);
		assertNotNull(in, path);
		return in;
	}

	// @Mixin has class retention, so it is read from the class file as the mixin system reads it.
	static Class<?> mixinTarget(Class<?> mixin) throws Exception {
		ClassNode node = new ClassNode();
		// SKIP_CODE reads only the class structure and annotations, which is all the lookup needs.
		new ClassReader(resource("/" + mixin.getName().replace('.', '/') + ".class")).accept(node, ClassReader.SKIP_CODE);
		// Class-retention annotations are stored among the invisible annotations; orElseThrow
		// fails if none is @Mixin.
		AnnotationNode annotation = node.invisibleAnnotations.stream().filter(a -> a.desc.equals("Lorg/spongepowered/asm/mixin/Mixin;")).findFirst().orElseThrow();
		// ASM keeps annotation values as a flat name, value, name, value list, so the loop steps
		// by two, and only the first element of each array is used.
		for (int i = 0; i < annotation.values.size(); i += 2) {
			Object value = ((List<?>) annotation.values.get(i + 1)).get(0);
			// value holds class literals as ASM Types while targets holds class names as strings;
			// whichever key comes first decides the target.
			if (annotation.values.get(i).equals("value"))
				return Class.forName(((Type) value).getClassName());
			if (annotation.values.get(i).equals("targets"))
				return Class.forName((String) value);
		}
		throw new AssertionError("no target in @Mixin of " + mixin);
	}

	static Class<?> boxed(Class<?> c) {
		// Only boolean and int are boxed, for example int becomes Integer; void and reference
		// types pass through unchanged, so void.class still matches the void expected for a plain
		// CallbackInfo.
		return c == boolean.class ? Boolean.class : c == int.class ? Integer.class : c;
	}
}
