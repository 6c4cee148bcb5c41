/*
 * Draws a polar radiation-pattern plot for the shared DipoleAnt into an offscreen image, then
 * copies that image to the screen. paint creates the image and its Graphics on the first call and
 * reuses them afterwards; each call runs drawCanvas, which repaints the grid, angle labels and
 * dipole marker. If the dipole length is nonzero, drawCanvas then traces the field or power curves
 * from the antenna's arrays, choosing the curves by the state of the rcons.c1 and rcons.c3
 * checkboxes. The is_theta_plane flag, fixed at construction, selects the theta-plane view
 * (efield/power) or the phi-plane view (eefield/ppower).
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.RenderingHints;

//***********************************************************************
//
//  RadarCanvas draws the polar radiation pattern of the dipole
//
//***********************************************************************

public class RadarCanvas extends Canvas
{

   /**
    * Offscreen image and its Graphics, made once in paint and drawn into on every later paint.
    */
   private Image im;
   private Graphics buf;
   /**
    * Refreshed at the start of each drawCanvas; only its width is used for the plot geometry.
    */
   Rectangle r;
   DipoleAnt ant;
   /**
    * True selects the theta-plane labels, marker and arrays; false selects the phi-plane ones.
    */
   boolean is_theta_plane;


   RadarCanvas(DipoleAnt ant, boolean is_theta_plane) {
      this.ant = ant;
      this.is_theta_plane = is_theta_plane;
   } 
   
    
//***********************************************************************
//
//  the drawCanvas function draws the radiation pattern objects on the 
//  RadarCanvas
//
//***********************************************************************
   public void drawCanvas( Graphics g )
   {
    	
    	
	// Both x and y are scaled by r.width, so the plot is laid out for a square canvas. Its center
	// is (0.5w, 0.5w) and its outer ring has radius 0.4w.
	r = getBounds();      
	g.setColor(Color.lightGray);
   	g.fill3DRect(0,0,r.width-1,r.height-1,true);
   	Graphics2D g2d = (Graphics2D) g;
   	g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
   	
   	//  draw a series of concentric circles on the RadarCanvas
   	g.setColor(Color.white);
   	// Four rings of radius 0.1w, 0.2w, 0.3w and 0.4w around the center; the outermost marks a
   	// normalized value of 1.
   	g.drawOval((int)(r.width*.4),(int)(r.width*.4),(int)(r.width*.2),(int)(r.width*.2));
   	g.drawOval((int)(r.width*.3),(int)(r.width*.3),(int)(r.width*.4),(int)(r.width*.4));
   	g.drawOval((int)(r.width*.2),(int)(r.width*.2),(int)(r.width*.6),(int)(r.width*.6));
   	g.drawOval((int)(r.width*.1),(int)(r.width*.1),(int)(r.width*.8),(int)(r.width*.8));
   	
   	//  draw a horizontal and a vertical line through the center point of the canvas
   	//  these lines mark the 0, 90, 180, 270 degree directions
   	g.drawLine((int)(r.width*.1),(int)(r.width*.5),(int)(r.width*.9),(int)(r.width*.5));
   	g.drawLine((int)(r.width*.5),(int)(r.width*.1),(int)(r.width*.5),(int)(r.width*.9));
   	
   	//  draw 4 additional lines through the center point of the canvas
   	//  these lines mark the directions 30 and 60 degrees away from the axes
   	g.drawLine((int)(r.width*.8464),(int)(r.width*.7),(int)(r.width*(1-.8464)),(int)(r.width*.3));
	g.drawLine((int)(r.width*(1-.8464)),(int)(r.width*.7),(int)(r.width*.8464),(int)(r.width*.3));
	g.drawLine((int)(r.width*.7),(int)(r.width*.8464),(int)(r.width*.3),(int)(r.width*(1-.8464)));
	g.drawLine((int)(r.width*.3),(int)(r.width*.8464),(int)(r.width*.7),(int)(r.width*(1-.8464)));

   	
	
   	//  draw the angle labels onto the canvas
   	g.setColor(Color.black);       //  set the draw color to black 
   	
   	//  set the onscreen labels  - theta plane 
   	if( is_theta_plane ) {
	   	g.setColor(Color.black);
	   	g.setFont(new Font("Helvetica",Font.PLAIN,11));
   	   	// Label offsets are placed by hand just outside the outer ring. This view puts 0° at the
   	   	// top and 180° at the bottom, mirrored left and right.
   	   	g.drawString("0º",(int)(r.width*.4874),(int)(r.width*.08));
   	   	g.drawString("30º",(int)(r.width*.71),(int)(r.width*.13628));
   	   	g.drawString("30º",(int)(r.width*.27-3),(int)(r.width*.13628));
   	   	g.drawString("60º",(int)(r.width*.86372),(int)(r.width*.28));
   	   	g.drawString("60º",(int)(3+r.width*.06),(int)(r.width*.2932));
   	   	g.drawString("90º",(int)(r.width*.92),(int)(r.width*.5210));
   	   	g.drawString("90º",(int)(3+r.width*.017),(int)(r.width*.5210));
   	   	g.drawString("120º",(int)(r.width*.87238),(int)(r.width*.74));
   	   	g.drawString("120º",(int)(3+r.width*.044),(int)(r.width*.74));
   	   	g.drawString("150º",(int)(r.width*.689),(int)(r.width*.90702));
   	   	g.drawString("150º",(int)(r.width*.2415),(int)(r.width*.90702));
   	   	g.drawString("180º",(int)(r.width*.4706),(int)(r.width*.962));
   	   	
	   	g.setColor(Color.red.darker());
	   	g.setFont(new Font("Serif",Font.PLAIN,18));
	   	// In the phi view, the pair "θ" and "= 90 º" drawn at the top right reads as θ = 90°.
	   	g.drawString("\u03B8",20,20);
	   	g.setColor(Color.black);
	   	
	} else {
   	   	g.setColor(Color.blue);
   	   	g.setFont(new Font("Serif",Font.PLAIN,13));
	   	g.drawString("= 90 º",r.width-43,20);
	   	g.setFont(new Font("Serif",Font.PLAIN,18));
	   	g.setColor(Color.red.darker());
	   	g.drawString("\u03C6",20,20);
	   	g.setColor(Color.blue);
	   	g.setFont(new Font("Serif",Font.PLAIN,13));
	   	g.drawString("\u03B8",r.width-55,20);
	   	g.setFont(new Font("Helvetica",Font.PLAIN,11));
        g.setColor(Color.black);
        // The phi view runs counterclockwise, with 0° at the right, 90° at the top and 270° at the
        // bottom.
        g.drawString("90º",(int)(r.width*.479),(int)(r.width*.08));
	   	g.drawString("60º",(int)(r.width*.71),(int)(r.width*.13628));
	   	g.drawString("120º",(int)(r.width*.2415),(int)(r.width*.13628));
	   	g.drawString("30º",(int)(r.width*.86372),(int)(r.width*.29));
	   	g.drawString("150º",(int)(r.width*.06),(int)(r.width*.2932));
	   	g.drawString("0º",(int)(3+r.width*.92),(int)(r.width*.521));
	   	g.drawString("180º",(int)(3+r.width*.005),(int)(r.width*.5225));
	   	g.drawString("330º",(int)(r.width*.87238),(int)(r.width*.74));
	   	g.drawString("210º",(int)(r.width*.044),(int)(r.width*.74));
	   	g.drawString("300º",(int)(r.width*.689),(int)(r.width*.90702));
	   	g.drawString("240º",(int)(r.width*.2415),(int)(r.width*.90702));
	   	g.drawString("270º",(int)(r.width*.4706),(int)(r.width*.962));
	   	

	}

	
	g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
	
	//  draw a small red radial line - to represent the dipole radiator
	if( is_theta_plane ) {
		g.setColor(Color.red);
		// Two short red segments, from 0.4w to 0.47w and from 0.6w to 0.53w, leave a 0.06w gap at
		// the center.
		g.drawLine((int)(r.width*.5),(int)(r.width*.4), (int)(r.width*.5),(int)(r.width*.47));
		g.drawLine((int)(r.width*.5),(int)(r.width*.6), (int)(r.width*.5),(int)(r.width*(.5+.03-.0000)));
	} else {
		g.setColor(Color.red);
	   	// In the phi view the radiator is drawn as a dot about 0.025w across near the center.
	   	g.fillOval((int)(r.width*.5-r.width*.00625-2),(int)(r.width*.5-r.width*.00625-1),(int)(r.width*.025),(int)(r.width*.025));
	}
	
	// With zero length, only the grid, labels and marker are drawn.
	if( ant.dipolelength != 0.0 ) {
   	   	
   	   	//  draw the electric field pattern on the RadarCanvas
   	   	g.setColor(Color.blue);
   	   	   		
   	   	//  if the 'Field' checkbox is checked, draw the field pattern
   	   	if( ant.rcons.c1.getState( ) ) {
			// i from 0 to 359 gives angles from -90° to just under +90° in half-degree steps.
			// Index i+1 reaches 360, so each array needs at least 361 entries.
			for( int i = 0; i < 360; i++ ) {
		       	// Screen y grows downward, so i = 0 (theta = -π/2) maps to the top point (0.5w,
		       	// 0.5w - 0.4w·e[0]). i = 180 maps to the right point (0.5w + 0.4w·e[180], 0.5w).
		       	float theta = (float)(Math.PI*i/360.0-Math.PI/2.0);
		       	float theta1 = (float)(Math.PI*(i+1)/360.0-Math.PI/2.0);
		       	if( is_theta_plane ) {
		       		// Plus signs trace the right half of the curve.
		       		g.drawLine((int)(r.width*(.5+.4*ant.efield[i]*Math.cos(theta))),(int)(r.width*(.5+.4*ant.efield[i]*Math.sin(theta))),(int)(r.width*(.5+.4*ant.efield[i+1]*Math.cos(theta1))),(int)(r.width*(.5+.4*ant.efield[i+1]*Math.sin(theta1))));
					// Minus signs mirror the same values through the center to draw the left half.
					g.drawLine((int)(r.width*(.5-.4*ant.efield[i]*Math.cos(theta))),(int)(r.width*(.5-.4*ant.efield[i]*Math.sin(theta))),(int)(r.width*(.5-.4*ant.efield[i+1]*Math.cos(theta1))),(int)(r.width*(.5-.4*ant.efield[i+1]*Math.sin(theta1))));
				} else {
		       		g.drawLine((int)(r.width*(.5+.4*ant.eefield[i]*Math.cos(theta))),(int)(r.width*(.5+.4*ant.eefield[i]*Math.sin(theta))),(int)(r.width*(.5+.4*ant.eefield[i+1]*Math.cos(theta1))),(int)(r.width*(.5+.4*ant.eefield[i+1]*Math.sin(theta1))));
					g.drawLine((int)(r.width*(.5-.4*ant.eefield[i]*Math.cos(theta))),(int)(r.width*(.5-.4*ant.eefield[i]*Math.sin(theta))),(int)(r.width*(.5-.4*ant.eefield[i+1]*Math.cos(theta1))),(int)(r.width*(.5-.4*ant.eefield[i+1]*Math.sin(theta1))));
				}
			}
	    }
	    
	    //  if the 'Power' checkbox is checked, draw the power pattern
	    if( ant.rcons.c3.getState( ) ) {
	        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
			// This loop draws the right half of the power curve.
			for( int i = 0; i < 360; i++ ) {
		       	float theta = (float)(Math.PI*i/360.0-Math.PI/2.0);
		       	float theta1 = (float)(Math.PI*(i+1)/360.0-Math.PI/2.0);
		       	if( is_theta_plane ) {
		       		g.drawLine((int)(r.width*(.5+.4*ant.power[i]*Math.cos(theta))),(int)(r.width*(.5+.4*ant.power[i]*Math.sin(theta))),(int)(r.width*(.5+.4*ant.power[i+1]*Math.cos(theta1))),(int)(r.width*(.5+.4*ant.power[i+1]*Math.sin(theta1))));
				} else {
		       		g.drawLine((int)(r.width*(.5+.4*ant.ppower[i]*Math.cos(theta))),(int)(r.width*(.5+.4*ant.ppower[i]*Math.sin(theta))),(int)(r.width*(.5+.4*ant.ppower[i+1]*Math.cos(theta1))),(int)(r.width*(.5+.4*ant.ppower[i+1]*Math.sin(theta1))));
				}
			}
			// This second loop repeats the angles with negated offsets to draw the left half.
			for( int i = 0; i < 360; i++ ) {
		       	float theta = (float)(Math.PI*i/360.0-Math.PI/2.0);
		       	float theta1 = (float)(Math.PI*(i+1)/360.0-Math.PI/2.0);
		       	if( is_theta_plane ) {
		       		g.drawLine((int)(r.width*(.5-.4*ant.power[i]*Math.cos(theta))),(int)(r.width*(.5-.4*ant.power[i]*Math.sin(theta))),(int)(r.width*(.5-.4*ant.power[i+1]*Math.cos(theta1))),(int)(r.width*(.5-.4*ant.power[i+1]*Math.sin(theta1))));
				} else {
		       		g.drawLine((int)(r.width*(.5-.4*ant.ppower[i]*Math.cos(theta))),(int)(r.width*(.5-.4*ant.ppower[i]*Math.sin(theta))),(int)(r.width*(.5-.4*ant.ppower[i+1]*Math.cos(theta1))),(int)(r.width*(.5-.4*ant.ppower[i+1]*Math.sin(theta1))));
				}
			}
			g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
	    }
    }
   

}
   
//***********************************************************************
//
//  draw offscreen
//
//***********************************************************************
   
//***********************************************************************
//  Overriding the update method prevents the canvas from being cleared
//***********************************************************************
   public void paint( Graphics g ) {
      // The first paint creates the buffer at the canvas's current size, and later paints draw
      // into the same buffer.
      if ( im == null ) {
         im = createImage( getSize().width,getSize().height );
         buf = im.getGraphics();
         drawCanvas(buf);
       }
      else
         drawCanvas(buf);
      // The finished frame is copied in one call, so partial drawing is never shown on screen.
      g.drawImage( im, 0, 0, null );
   }
   /**
    * Calling paint directly skips the default background clear; the copied image covers the area
    * anyway.
    */
   public void update( Graphics g ) {
      paint(g);
   }
   
//***********************************************************************
//  Force the canvas to redraw
//***********************************************************************
   public void redraw( ) {
      // repaint schedules update, which leads to paint and a full redraw from the current antenna
      // state.
      repaint();
   }
}
