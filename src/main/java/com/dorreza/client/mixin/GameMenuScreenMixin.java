/*
 * Adds two square link buttons at the top right of the class_433 screen, injected at the tail of
 * method_25426 so they join the screen's own widgets each time that method runs. Positions come
 * from field_22789; each anonymous class_339 draws its icon, shows hover text, and on method_25348
 * hands a URL read from Config to class_156.method_668().method_670.
 */
package com.dorreza.client.mixin;

import com.dorreza.Config;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_156;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_433;
import net.minecraft.class_437;
import net.minecraft.class_6382;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_433.class)
public abstract class GameMenuScreenMixin extends class_437 {

	@Unique
	private static final class_2960 DISCORD_ICON =
			class_2960.method_60655("boutondiscord", "textures/gui/discord_button.png");
	@Unique
	private static final class_2960 WEBSITE_ICON =
			class_2960.method_60655("boutondiscord", "textures/gui/website_button.png");

	protected GameMenuScreenMixin(class_2561 title) {
		super(title);
	}

	@Inject(method = "method_25426", at = @At("TAIL"))
	private void addLogoButtons(CallbackInfo ci) {
		int size = 30;
		int spacing = 4;
		// Right-aligned with a margin of 8: for field_22789 = 400, discordX = 362 and websiteX =
		// 362 - 30 - 4 = 328, leaving a gap of 4 between the buttons.
		int discordX = this.field_22789 - size - 8;
		int y = 8;

		int websiteX = discordX - size - spacing;

		// Bouton Discord
		this.method_37063(new class_339(discordX, y, size, size, class_2561.method_43470("Discord")) {

			@Override
			protected void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
				context.method_25290(DISCORD_ICON, this.method_46426(), this.method_46427(),
						0.0F, 0.0F, this.method_25368(), this.method_25364(),
						this.method_25368(), this.method_25364());

				if (this.method_25405(mouseX, mouseY)) {
					context.method_51438(class_310.method_1551().field_1772,
							class_2561.method_43470("Rejoindre le Discord"), mouseX, mouseY);
				}
			}

			@Override
			public void method_25348(double mouseX, double mouseY) {
				class_156.method_668().method_670(Config.discordUrl);
			}

			@Override
			protected void method_47399(class_6382 builder) {}
		});

		// Bouton Site
		this.method_37063(new class_339(websiteX, y, size, size, class_2561.method_43470("Site")) {

			@Override
			protected void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
				float scale = 0.75f;
				context.method_51448().method_22903();
				// Centers the scaled icon: with size 30 and scale 0.75 the offset is 30 × 0.25 / 2
				// = 3.75, and the drawn 22.5 plus two 3.75 margins fills the 30 of the button.
				float offsetX = this.method_46426() + this.method_25368() * (1f - scale) / 2f;
				float offsetY = this.method_46427() + this.method_25364() * (1f - scale) / 2f;
				context.method_51448().method_46416(offsetX, offsetY, 0f);
				context.method_51448().method_22905(scale, scale, 1f);

				// Drawn at 0, 0 because the translation above already moved the origin to offsetX,
				// offsetY.
				context.method_25290(WEBSITE_ICON, 0, 0, 0.0F, 0.0F,
						this.method_25368(), this.method_25364(),
						this.method_25368(), this.method_25364());

				// Pairs with method_22903 so the offset and scale apply only to the icon, not to
				// the hover text drawn next.
				context.method_51448().method_22909();

				if (this.method_25405(mouseX, mouseY)) {
					context.method_51438(class_310.method_1551().field_1772,
							class_2561.method_43470("Ouvrir le site web"), mouseX, mouseY);
				}
			}

			@Override
			public void method_25348(double mouseX, double mouseY) {
				class_156.method_668().method_670(Config.websiteUrl);
			}

			@Override
			protected void method_47399(class_6382 builder) {}
		});
	}
}
