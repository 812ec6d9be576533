/*
 * Draws an in-world measuring overlay: a blue sphere at each block position in Static.measures,
 * blue lines joining consecutive positions, and, at each position after the first, three labels
 * giving the inclusive block span to the previous position on each axis. renderECC interpolates
 * the player position with the partial tick and passes it to drawMeasures, which draws spheres and
 * lines relative to that position but places labels relative to the render manager's camera
 * coordinates. Each drawing step sets the GL state it needs and resets part of it afterwards.
 */
package com.bravotra.modpack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiIngame;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

import org.lwjgl.opengl.GL11;
import org.lwjgl.util.glu.Sphere;

public class Bravotra_Renderer {
	private Minecraft mc;
	private RenderManager renderManager;

	public Bravotra_Renderer(Minecraft mc) {
		this.mc = mc;
		// The render manager comes from the client singleton, not the passed instance; if it is
		// null here, renderECC fetches it again and skips drawing for that frame.
		this.renderManager = Minecraft.func_71410_x().func_175598_ae();
	}

	public void renderECC(float renderPartialTicks) {
		EntityPlayer player = this.mc.field_71439_g;
		World world = this.mc.field_71441_e;
		// Sets the lightmap coordinates to 240 on the lightmap texture unit so the overlay is
		// drawn fully bright regardless of block or sky light.
		OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b,
				240.0F, 0.0F);
		if (this.renderManager == null) {
			this.renderManager = Minecraft.func_71410_x().func_175598_ae();
		} else if ((player != null) && (world != null) && (this.mc.field_71460_t != null)) {
			try {
				float x = (float) player.field_70165_t;
				float y = (float) player.field_70163_u;
				float z = (float) player.field_70161_v;

				// Previous-tick position; with prevX 10, x 11 and renderPartialTicks 0.25, pp_x
				// below is 10.25.
				float prevX = (float) player.field_70169_q;
				float prevY = (float) player.field_70167_r;
				float prevZ = (float) player.field_70166_s;

				// interpolate the player position for the current frame
				float pp_x = prevX + (x - prevX) * renderPartialTicks;
				float pp_y = prevY + (y - prevY) * renderPartialTicks;
				float pp_z = prevZ + (z - prevZ) * renderPartialTicks;
				
				drawMeasures(pp_x, pp_y, pp_z);
			} catch (Exception e) {
				// An exception while drawing is printed and that frame's overlay is abandoned
				// instead of leaving the render call.
				e.printStackTrace();
			}
		}
	}
	
	public void drawMeasures(float x, float y, float z) {
		Measure_Data prevData = null;
		for(int i = 0; i < Static.measures.size(); i++) {
			Measure_Data data = new Measure_Data(Static.measures.get(i).func_177958_n(), Static.measures.get(i).func_177956_o(), Static.measures.get(i).func_177952_p());
			
			// Block coordinates minus player position give view-relative coordinates; the +0.5
			// passed to drawSphere centres the sphere in the block.
			float px = (float) (data.posx - x);
			float py = (float) (data.posy - y);
			float pz = (float) (data.posz - z);
			
			double textX = data.posx+0.5;
			// renderLivingLabel adds its default offset of 2.3, so the text ends up 0.8 above the
			// block's base.
			double textY = data.posy-1.5;
			double textZ = data.posz+0.5;
			
			drawSphere(px+0.5F, py+0.5F, pz+0.5F);
			
			if(prevData != null) {
				
				// Inclusive block counts: points at x 3 and x 7 give 5, and equal coordinates give
				// 1.
				int lengthx = (int)Math.abs(prevData.posx - data.posx) + 1;
				int lengthy = (int)Math.abs(prevData.posy - data.posy) + 1;
				int lengthz = (int)Math.abs(prevData.posz - data.posz) + 1;
				// With a null target the distance stays 1, so the 999 limit does not reject the
				// label; offy values -10, 0 and 10 stack the three lines vertically.
				renderLivingLabel(null, null, "x: "+lengthx, textX-renderManager.field_78730_l, textY-renderManager.field_78731_m, textZ-renderManager.field_78728_n, 999, true, 20, -10);
				renderLivingLabel(null, null, "y: "+lengthy, textX-renderManager.field_78730_l, textY-renderManager.field_78731_m, textZ-renderManager.field_78728_n, 999, true, 20, 0);
				renderLivingLabel(null, null, "z: "+lengthz, textX-renderManager.field_78730_l, textY-renderManager.field_78731_m, textZ-renderManager.field_78728_n, 999, true, 20, 10);
			}
			
			prevData = data;
		}
		
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		GL11.glDepthMask(true);
		GL11.glDepthRange(1.0, -1.0F);
		GL11.glColor4f(0F, 0F, 1F, 1F);
		
		GL11.glBegin(GL11.GL_LINES);
		for(int i = 0; i < Static.measures.size(); i++) {
			Measure_Data data = new Measure_Data(Static.measures.get(i).func_177958_n(), Static.measures.get(i).func_177956_o(), Static.measures.get(i).func_177952_p());
			
			float px = (float) (data.posx - x);
			float py = (float) (data.posy - y);
			float pz = (float) (data.posz - z);
			
			// every point after the first ends one segment and starts the next
			GL11.glVertex3f(px+0.5F, py+0.5F, pz+0.5F);
			if(i != 0) {
				GL11.glVertex3f(px+0.5F, py+0.5F, pz+0.5F);
			}
		}
		GL11.glEnd();
		
		GL11.glDepthRange(0.0, 1.0F);
		GL11.glEnable(GL11.GL_TEXTURE_2D);
	}
	
	private void drawSphere(float x, float y, float z) {
		// A new Sphere is built per call and drawn with radius 0.2 and 20 slices and stacks; depth
		// testing is off, so it shows through blocks.
		Sphere sphere = new Sphere();
		
		RenderHelper.func_74519_b();
		GL11.glShadeModel(GL11.GL_SMOOTH);
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		GL11.glDepthMask(true);
		GL11.glDepthRange(1.0, -1F);
		GL11.glDisable(GL11.GL_DEPTH_TEST);
		
		GL11.glPushMatrix();
		GL11.glTranslatef(x, y, z);
		GL11.glColor4f(0F, 0F, 1F, 1F);
		sphere.draw(0.2F, 20, 20);
		
		GL11.glPopMatrix();
		RenderHelper.func_74518_a();
		// Afterwards depth test, texture and the 0..1 depth range are switched on, and lighting,
		// blending and S texture generation off, whatever their earlier state.
		GL11.glEnable(GL11.GL_DEPTH_TEST);
		GL11.glDepthRange(0.0, 1.0F);
		GL11.glDisable(GL11.GL_LIGHTING);
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		GL11.glDisable(GL11.GL_TEXTURE_GEN_S);
		GL11.glDisable(GL11.GL_BLEND);
	}
	
	private void renderLivingLabel(EntityLiving entityLiving, EntityLiving target, String text, double x, double y, double z, int maxDistance, boolean throughWalls, int offx, int offy) {
        float f = 1.0F;
        float offset = 2.3f;
        if(target != null) {
        	f = target.func_70032_d(this.renderManager.field_78734_h);
        	offset = target.field_70131_O + 0.5f;
        }
        	

        if (f <= maxDistance && target != this.renderManager.field_78734_h)
        {
        	// f is overwritten here, so label scale is fixed at 1.6/60, about 0.027 units per text
        	// pixel, whatever the distance.
        	f=1.6F;
            float f1 = 0.01666667F * f;
            GL11.glPushMatrix();
            GL11.glTranslatef((float)x + 0.0F, (float)y + offset, (float)z);
            // The two rotations turn the text to face the camera, and the negative x and y scale
            // keeps it upright and readable.
            GL11.glRotatef(-this.renderManager.field_78735_i, 0.0F, 1.0F, 0.0F);
            GL11.glRotatef(this.renderManager.field_78732_j, 1.0F, 0.0F, 0.0F);
            GL11.glScalef(-f1, -f1, f1);
            GL11.glDisable(GL11.GL_LIGHTING);
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);

            if(throughWalls)
            	GL11.glDisable(GL11.GL_DEPTH_TEST);
            
            GuiIngame gui = this.mc.field_71456_v;
            gui.func_73732_a(this.mc.field_71466_p, text, offx, offy, -1);

            // Depth testing is re-enabled even when throughWalls was false and it was never
            // disabled here.
            GL11.glEnable(GL11.GL_DEPTH_TEST);
            GL11.glDisable(GL11.GL_BLEND);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            
            GL11.glPopMatrix();
            
        }
    }
	
	private void GLColor(int color) {

		// Unpacks an ARGB int and scales each byte by 1/255; 0xFF0000FF gives red 0, green 0, blue
		// 1, alpha 1.
		float red = (float) (color >> 16 & 255) * 0.003921569F;
		float green = (float) (color >> 8 & 255) * 0.003921569F;
		float blue = (float) (color & 255) * 0.003921569F;
		float alpha = (float) (color >> 24 & 255) * 0.003921569F;
		GL11.glColor4f(red, green, blue, alpha);

	}
}
