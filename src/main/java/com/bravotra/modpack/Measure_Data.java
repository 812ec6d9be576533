/*
 * Holds a marked block position along with a name, id, data value and color; both comparison
 * methods check name, position, data and color but ignore id.
 */
package com.bravotra.modpack;

public class Measure_Data{
		public String Name = "";
		public double posx = 0;
		public double posy = 0;
		public double posz = 0;
		public int id = 0;
		public int data = 0;
		public int color = 0;

		/**
		 * Integer block coordinates are stored widened to doubles.
		 */
		public Measure_Data(int x, int y, int z)
		{
			posx = x;
			posy = y;
			posz = z;
		} 
		
		public boolean equals(Measure_Data m)
    	{
    		if(m == null) return false;
    		return Name.equals(m.Name) && posx == m.posx && posy==m.posy && posz == m.posz
    				&& data == m.data && color==m.color;
    	}
    	
    	/**
    	 * Same checks as equals except that names are compared without regard to case.
    	 */
    	public boolean equalsIgnoreCase(Measure_Data m)
    	{
    		if(m == null) return false;
    		return Name.equalsIgnoreCase(m.Name) && posx == m.posx && posy==m.posy && posz == m.posz
    				&& data == m.data && color==m.color;
    	}
	
		public String toString()
		{
			return "X: " + posx + " Y: " + posy + " Z: " + posz;
		}
	
}
