/*
 * Draws the measuring overlay for the points stacked in Static.measures. Each point gets a unit
 * wireframe cube. Each point after the first also gets a disk-and-cone arrow aimed away from the
 * previous point, plus three labels giving the inclusive block extents between the two. A final
 * pass joins consecutive points with lines. World coordinates become drawing offsets by
 * subtracting the renderManager's field_78730_l, field_78731_m and field_78728_n, and each helper
 * switches GL state on for its own drawing and resets it afterwards.
 */
package com.bravotra.modpack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiIngame;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

import org.lwjgl.opengl.GL11;
import org.lwjgl.util.glu.Cylinder;
import org.lwjgl.util.glu.Disk;
import org.lwjgl.util.glu.GLU;

public class Renderer {
	private Minecraft mc;
	private RenderManager renderManager;
	
    public Renderer(Minecraft minecraft) {
        this.mc = minecraft;
        // The manager is fetched from the global Minecraft instance rather than the passed one;
        // renderECC refetches it if it is null.
        this.renderManager = Minecraft.func_71410_x().func_175598_ae();
    }
	
    /**
     * When renderManager is null, this frame only refetches it and draws nothing; measures draw
     * only once the player, world and field_71460_t are all non-null.
     */
    public void renderECC(float partialTicks) {
    	EntityPlayer player = mc.field_71439_g;
        World world = mc.field_71441_e;
        OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 240.0F, 0f);
        
        if (this.renderManager == null)
            this.renderManager = Minecraft.func_71410_x().func_175598_ae();
        else if (player != null && world != null && mc.field_71460_t != null)
          this.drawMeasures();
    }
    
    /**
     * Outlines the unit cube from (x,y,z) to (x+1,y+1,z+1) as 12 GL_LINES edges: 4 on the bottom,
     * 4 on the top and 4 uprights, so 24 vertices. The depth test is off so the outline shows
     * through blocks, and texturing is off so the flat colour applies. The depth test is switched
     * back on unconditionally afterwards.
     */
    private void drawBlock(float x, float y, float z) {
        float low = 0.0F;
        float high = 1f;
        
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        
        GL11.glColor4f(Static.measureColour.getRedF(),
        		Static.measureColour.getGreenF(),
        				Static.measureColour.getBlueF(), 1.0F);
        GL11.glBegin(GL11.GL_LINES);
        GL11.glVertex3f(x + low, y + low, z + low);
        GL11.glVertex3f(x + low, y + low, z + high);
        
        GL11.glVertex3f(x + low, y + low, z + high);
        GL11.glVertex3f(x + high, y + low, z + high);
        
        GL11.glVertex3f(x + high, y + low, z + high);
        GL11.glVertex3f(x + high, y + low, z + low);
        
        GL11.glVertex3f(x + high, y + low, z + low);
        GL11.glVertex3f(x + low, y + low, z + low);
        
        GL11.glVertex3f(x + low, y + high, z + low);
        GL11.glVertex3f(x + low, y + high, z + high);
        
        GL11.glVertex3f(x + low, y + high, z + high);
        GL11.glVertex3f(x + high, y + high, z + high);
        
        GL11.glVertex3f(x + high, y + high, z + high);
        GL11.glVertex3f(x + high, y + high, z + low);
        
        GL11.glVertex3f(x + high, y + high, z + low);
        GL11.glVertex3f(x + low, y + high, z + low);
        
        GL11.glVertex3f(x + low, y + low, z + low);
        GL11.glVertex3f(x + low, y + high, z + low);
        
        GL11.glVertex3f(x + low, y + low, z + high);
        GL11.glVertex3f(x + low, y + high, z + high);
        
        GL11.glVertex3f(x + high, y + low, z + high);
        GL11.glVertex3f(x + high, y + high, z + high);
        
        GL11.glVertex3f(x + high, y + low, z + low);
        GL11.glVertex3f(x + high, y + high, z + low);
        GL11.glEnd();
        
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_DEPTH_TEST);
    }

	public void drawMeasures() {
		BlockPos oldData = null;
		
		// oldData carries the previous point, so labels and arrows describe each pair in stack
		// order.
		for(int i = 0; i < Static.measures.size(); i++) {
			BlockPos data = Static.measures.get(i);
			float offsetX = (float) (data.func_177958_n() - renderManager.field_78730_l);
			float offsetY = (float) (data.func_177956_o() - renderManager.field_78731_m);
			float offsetZ = (float) (data.func_177952_p() - renderManager.field_78728_n);
			
			// Label anchor is the block's x/z centre and 1.5 below its base; renderLivingLabel
			// adds 2.3 when given no entity, so a point at y=64 gets its label at 62.5+2.3=64.8.
			double strX = (double) data.func_177958_n() + 0.5f;
			double strY = (double) data.func_177956_o() - 1.5f;
			double strZ = (double) data.func_177952_p() + 0.5f;
			
			drawBlock(offsetX, offsetY, offsetZ);
			
			if(oldData != null) {
				// The counts are inclusive: points (0,64,0) and (3,64,-2) give x: 4, y: 1, z: 3.
				int widthX = Math.abs(data.func_177958_n() - oldData.func_177958_n())+1;
				int widthY = Math.abs(data.func_177956_o() - oldData.func_177956_o())+1;
				int widthZ = Math.abs(data.func_177952_p() - oldData.func_177952_p())+1;
				
				// The arrow sits at the centre of the current block and points along the direction
				// from the previous point.
				drawCone(offsetX + 0.5f, offsetY + 0.5f, offsetZ + 0.5f, oldData, data);
				
				
				// With a null entity the distance stays 1.0, below 999, so the label is skipped
				// only when field_78734_h is null; the y offsets -10, 0 and 10 stack the three
				// lines.
				renderLivingLabel(null, null, "x: " + widthX, strX - renderManager.field_78730_l, strY - renderManager.field_78731_m, strZ - renderManager.field_78728_n, 999, true, 20, -10);
				renderLivingLabel(null, null, "y: " + widthY, strX - renderManager.field_78730_l, strY - renderManager.field_78731_m, strZ - renderManager.field_78728_n, 999, true, 20, 0);
				renderLivingLabel(null, null, "z: " + widthZ, strX - renderManager.field_78730_l, strY - renderManager.field_78731_m, strZ - renderManager.field_78728_n, 999, true, 20, 10);
		    }
			oldData = data;
		}
		
		
		
		// Lines joining consecutive measure points
		GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glDepthMask(true);
        // A reversed depth range (1,-1) for the joining lines; it is reset to (0,1) after glEnd.
        GL11.glDepthRange(1.0, -1.0);
        GL11.glColor4f(Static.measureColour.getRedF(),
        		Static.measureColour.getGreenF(),
        				Static.measureColour.getBlueF(), 1.0F);
		// A strip is built out of GL_LINES: the first point emits one vertex and every later point
		// emits two. For three points that gives p0,p1,p1,p2,p2, which pairs into (p0,p1) and
		// (p1,p2); GL ignores the unpaired last vertex.
		GL11.glBegin(GL11.GL_LINES);
		for(int i = 0; i < Static.measures.size(); i++) {
			BlockPos data = Static.measures.get(i);
			float offsetX = (float) (data.func_177958_n() - renderManager.field_78730_l);
			float offsetY = (float) (data.func_177956_o() - renderManager.field_78731_m);
			float offsetZ = (float) (data.func_177952_p() - renderManager.field_78728_n);
			
			GL11.glVertex3f(offsetX + 0.5f, offsetY + 0.5f, offsetZ + 0.5f);
			
			if (i == 0) continue;
			GL11.glVertex3f(offsetX + 0.5f, offsetY + 0.5f, offsetZ + 0.5f);
		}
		GL11.glEnd();
		GL11.glDepthRange(0.0, 1.0);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        
        // Resets the colour to white so drawing after this is not tinted with the measure colour.
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
	}
	
	
	/**
	 * Turns the step from data1 to data2 into two angles. Pitch is atan2(horizontal length, dy)+π
	 * in degrees minus 270, which lands in [-90,90]: a level step gives 0 and a step straight up
	 * gives -90. Yaw is atan2(dz,dx) in degrees, shifted by -90, wrapped and then negated, so a
	 * step along +x gives 0 → -90 → 90. Equal points give atan2(0,0)=0, so pitch -90 and yaw 90.
	 */
	private void drawCone(float x1, float y1, float z1, BlockPos data1, BlockPos data2) {
		double x2 = data2.func_177958_n() - data1.func_177958_n();
		double y2 = data2.func_177956_o() - data1.func_177956_o();
		double z2 = data2.func_177952_p() - data1.func_177952_p();
		
		double pitch = Math.atan2(Math.sqrt(x2 * x2 + z2 * z2), y2) + Math.PI;
		
		pitch = toDegrees(pitch);
		pitch -= 270.0D;
		
		double yaw = Math.atan2(z2, x2);
		yaw = toDegrees(yaw);
		
		if (yaw > 180.0D){		
			yaw -= 360.0D;
		}else if (yaw < -180.0D){
			yaw += 360.0D;
		}
		yaw -= 90.0D;
		
		if (yaw > 180.0D){
			yaw -= 360.0D;
		}
		if (yaw < -180.0D){
			yaw += 360.0D;
		}
		
		// For any yaw strictly inside (-180,0) or (0,180), both branches reduce to yaw = -yaw; 0
		// and ±180 are left as they are.
		if ((yaw > -180.0D) && (yaw < 0.0D)){
			yaw += (Math.abs(yaw) * 2.0D);
		}else if ((yaw > 0.0D) && (yaw < 180.0D)){
			yaw -= (yaw * 2.0D);
		}
		
		//Base thing
		Disk disk = new Disk();
		// func_74519_b here is paired with func_74518_a after the pop, bracketing the disk
		// drawing.
		RenderHelper.func_74519_b();
	    GL11.glShadeModel(GL11.GL_SMOOTH);
	    GL11.glDisable(GL11.GL_TEXTURE_2D);
	    GL11.glEnable(GL11.GL_BLEND);
	    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
	    GL11.glDepthMask(true);
	    GL11.glDepthRange(1.0, -1.0);
	    GL11.glDisable(GL11.GL_DEPTH_TEST);
	    GL11.glPushMatrix();
	    
	    GL11.glTranslatef(x1, y1, z1);
	    GL11.glColor4f(Static.measureColour.getRedF(),
        		Static.measureColour.getGreenF(),
        		Static.measureColour.getBlueF(), 1.0F);
	    
		// The rotations are applied after the translation, yaw about Y first and then pitch about
		// X, so the disk and the cone share one local frame centred on the block.
		GL11.glRotated(yaw, 0.0D, 1.0D, 0.0D);
		GL11.glRotated(pitch, 1.0D, 0.0D, 0.0D);
        disk.setOrientation(GLU.GLU_INSIDE);
        // A filled GLU disk of radius 0.2 with 20 slices and 20 loops, drawn with inside-facing
        // orientation, forms the arrow's base.
        disk.draw(0.0f, 0.2f, 20, 20);
	    
	    
	    GL11.glPopMatrix();
	    
	    RenderHelper.func_74518_a();
	    
	    GL11.glEnable(GL11.GL_DEPTH_TEST);
	    GL11.glDepthRange(0.0, 1.0);
	    GL11.glDisable(GL11.GL_LIGHTING);
	    GL11.glEnable(GL11.GL_TEXTURE_2D);
	    // Same reset sequence as after the disk, so the cone pass starts from the same GL state.
	    GL11.glDisable(GL11.GL_TEXTURE_GEN_S);
	    GL11.glDisable(GL11.GL_BLEND);
	    
		
	    //Top stuff
	    
		Cylinder cone = new Cylinder();
		
		RenderHelper.func_74519_b();
	    GL11.glShadeModel(GL11.GL_SMOOTH);
	    GL11.glDisable(GL11.GL_TEXTURE_2D);
	    GL11.glEnable(GL11.GL_BLEND);
	    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
	    GL11.glDepthMask(true);
	    GL11.glDepthRange(1.0, -1.0);
	    GL11.glDisable(GL11.GL_DEPTH_TEST);
	    GL11.glPushMatrix();
	    
	    GL11.glTranslatef(x1, y1, z1);
	    
		GL11.glRotated(yaw, 0.0D, 1.0D, 0.0D);
		GL11.glRotated(pitch, 1.0D, 0.0D, 0.0D);
		
        // Base radius 0.2 narrowing to 0 over height 0.4 makes a cone whose tip lies 0.4 along the
        // rotated local +z.
        cone.draw(0.2f, 0.0f, 0.4f, 20, 20);
	    
	    
	    GL11.glPopMatrix();
	    
	    RenderHelper.func_74518_a();
	    
	    GL11.glEnable(GL11.GL_DEPTH_TEST);
	    GL11.glDepthRange(0.0, 1.0);
	    GL11.glDisable(GL11.GL_LIGHTING);
	    GL11.glEnable(GL11.GL_TEXTURE_2D);
	    GL11.glDisable(GL11.GL_TEXTURE_GEN_S);
	    GL11.glDisable(GL11.GL_BLEND);
	    
	}
	
	/**
	 * Maps the radians result into [0,360) degrees, so -π/2 becomes 270.
	 */
	private double toDegrees(double angle)
	  {
	    double d = Math.toDegrees(angle);
	    if (d < 0.0D) {
	      d += 360.0D;
	    }
	    return d;
	  }

	/**
	 * Every call in this file passes null for both entities, so distance stays 1.0 and labelpos
	 * 2.3. The text scale is 0.01666667×1.6≈0.0267, so an offset of 10 text units moves about 0.27
	 * blocks. The two rotations use the renderManager's field_78735_i and field_78732_j, and the
	 * negative x/y scale flips the text upright.
	 */
	private void renderLivingLabel(EntityLiving entityliving, EntityLiving player, String text, double x, double y, double z, int maxDistance, boolean disableDepth, int offsetX, int offsetY) {
		float distance = 1.0F;
		float labelpos = 2.3F;
		if (player != null) {
			distance = player.func_70032_d(this.renderManager.field_78734_h);
			labelpos = player.field_70131_O + 0.5F;
		}
		if ((distance > maxDistance) || (player == this.renderManager.field_78734_h)) {
			return;
		}
		float scale = 1.6F;
		float textScale = 0.01666667F * scale;
    
		GL11.glPushMatrix();
    
		GL11.glTranslatef((float)x + 0.0F, (float)y + labelpos, (float)z);
    
		GL11.glRotatef(-this.renderManager.field_78735_i, 0.0F, 1.0F, 0.0F);
		GL11.glRotatef(this.renderManager.field_78732_j, 1.0F, 0.0F, 0.0F);
		GL11.glScalef(-textScale, -textScale, textScale);
    
		GL11.glDisable(GL11.GL_LIGHTING);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);

		if (disableDepth) {
			GL11.glDisable(GL11.GL_DEPTH_TEST);
		}
		
		GuiIngame labelrenderer = this.mc.field_71456_v;
		labelrenderer.func_73732_a(this.mc.field_71466_p, text, offsetX, offsetY, -1);
    
		// Depth testing is re-enabled whether or not disableDepth turned it off.
		GL11.glEnable(GL11.GL_DEPTH_TEST);
		GL11.glDisable(GL11.GL_BLEND);
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
    
		GL11.glPopMatrix();
	}
}
