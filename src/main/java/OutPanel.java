import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;

//***********************************************************************
//
//  OutPanel shows the computed output data of the dipole antenna
//
//***********************************************************************

public class OutPanel extends Canvas
{

   /**
    * Offscreen image and its graphics, created together on the first paint and reused after that.
    */
   private Image im;
   private Graphics buf;
   DipoleAnt ant;

   /**
    * The background matches the inner fill in drawCanvas, so the canvas looks the same before its
    * first paint.
    */
   OutPanel( DipoleAnt ant ) {
      this.ant = ant;
      Color bgcolor = new Color(236,236,221);
      setBackground(bgcolor);
   } 
   
//***********************************************************************
//  the drawCanvas function draws content on the OutPanel canvas
//***********************************************************************
   
   public void drawCanvas( Graphics g )
   {

      Graphics2D g2d = (Graphics2D) g;
      g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
      
      g.clearRect(0,0,getSize().width,getSize().height);    //  clear the canvas
      
      //  draw the outside border
      int xshift = 10;
      g.setColor(Color.black);
      // A black fill followed by a fill inset by one pixel on each side leaves a one-pixel black
      // border.
      g.fillRect(0,0,getSize().width,getSize().height);
      g.setColor(new Color(236,236,221));
      g.fillRect(1,1,getSize().width-2,getSize().height-2);
      
      //  draw the output data labels
      g.setFont(new Font("SansSerif",Font.BOLD,12));
      g.setColor(Color.red.darker());         //  set font color
      g.drawString( "Output Data", 5+xshift, 20 );    //  draw the "Output Data" label
      g.setFont(new Font("SansSerif",Font.PLAIN,12));
      g.setColor(Color.blue.darker());
      
       //  check to see if the dipole length is zero - there is no output data in this case 
       //  write the output data to the OutPanel
      if( ant.dipolelength != 0.0 ) {
      g.drawString( "Radiated Power = " + ant.radiation_power + "" , 5+xshift, 40 );
      g.drawString( "[ W ]", 240+xshift, 40 );                                              
      
      g.drawString( "Radiation Resistance = " + ant.radiation_resistance + "", 5+xshift, 60 );
      // The Omega unit sign is drawn in a Serif font, and then the font is set back to the label
      // font.
      g.setFont(new Font("Serif",Font.PLAIN,14));
      g.drawString("[ \u03A9 ]", 240+xshift, 60); 
      g.setFont(new Font("SansSerif",Font.PLAIN,12));
      }
         
      //  if dipole length is zero, draw the output data as zero        
      else {
      g.drawString( "Radiated Power = 0.0" , 5+xshift, 40 );
      g.drawString( "[ W ]", 240+xshift, 40 );                                              
 
      g.drawString( "Radiation Resistance = 0.0", 5+xshift, 60 );
      g.setFont(new Font("Serif",Font.PLAIN,14));
      g.drawString("[ \u03A9 ]", 240+xshift, 60); 
      g.setFont(new Font("SansSerif",Font.PLAIN,12));
      }
      

      // Drawn after the if/else, so it uses the plain 12 point font that both branches end with.
      g.drawString( "Directivity = " + ant.directivity, 5+xshift, 80);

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
      // The buffer is created once, at the size the canvas has on its first paint, and every later
      // paint draws into that same image.
      if ( im == null ) {
         im = createImage( getSize().width,getSize().height );
         buf = im.getGraphics();
         drawCanvas(buf);
       }
      else
         drawCanvas(buf);
      g.drawImage( im, 0, 0, null );
   }
   /**
    * The offscreen image covers the whole canvas, so skipping the default background clear avoids
    * flicker.
    */
   public void update( Graphics g ) {
      paint(g);
   }
   
//***********************************************************************
//  Force the canvas to redraw
//***********************************************************************
   public void redraw( ) {
      // repaint leads to update, which goes straight to paint here.
      repaint();
   }
   


}

//***********************************************************************
//
//  End of OutPanel
//
//***********************************************************************
