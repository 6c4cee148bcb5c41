import java.awt.Button;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Color;
import java.awt.Font;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

//***********************************************************************
// Define the RadarControls class  
//***********************************************************************
class RadarControls extends Panel implements ActionListener, ItemListener {

   DipoleAnt ant;    //  instance of the parent class DipoleAnt

   OutPanel outputpanel;   //  instance of class OutPanel - the dipole output (power, radiation resistance, directivity)
   SlidePanel slidepanel;     //  instance of class SlidePanel
   //  Checkbox objects used in the RadarControls GUI
   //  These are the radio button pairs
   Checkbox c1, c3, c2, c4;
   //  Button objects used in the RadarControls GUI
   public Button b1;
   /**
    * Non-checkbox label "PLOT:" drawn to the left of the radio buttons.
    */
   Label lab1;
   int xshift = 20;
   private static final Color bgcolor = new Color(236,236,221);
   // Need checkboxgroups for radio buttons
   CheckboxGroup cgrid1, cgrid2;
//***********************************************************************
//
//   Method to construct the RadarControls class
//
//***********************************************************************

   public RadarControls( DipoleAnt ant ) {
   
      this.ant = ant;
      // With a null layout, every child must be given explicit bounds.
      setLayout(null);
      setBackground(bgcolor);  
      setFont(new Font("SansSerif",Font.PLAIN,12));
      lab1 = new Label("PLOT:");
      
      cgrid1 = new CheckboxGroup();
      cgrid2 = new CheckboxGroup();
      
      // Add radio buttons for the RadarControls GUI
      c1 = new Checkbox("E-H Fields",cgrid1,true);
      c3 = new Checkbox("Power",cgrid1,false);
      c2 = new Checkbox("Set Input Data",cgrid2,true);
      c4 = new Checkbox("Review Output",cgrid2,false);
      
      //  Set bounding rectangles for the label and radio buttons in the RadarControls GUI
       lab1.setBounds(-12+xshift,15,40,15);
       lab1.setForeground(Color.blue);
      c1.setBounds(25+xshift,13,92,20);
      // With xshift = 20, c3 starts at x = 135, and c1 starts at x = 45.
      c3.setBounds(95+xshift+xshift,13,75,20);

      c1.setBackground(bgcolor);
      c3.setBackground(bgcolor);
      
      //  set the bounding rectangle for the button
      b1 = new Button("Instructions");
      b1.setBounds(205,10,80, 20);
      b1.setBackground(Color.white);
      Panel pbut = new Panel();
      pbut.setBackground(Color.black);
      // The black panel is one pixel larger on each side than the button.
      pbut.setBounds(204,9,82, 22);

      //  add the button to the RadarControls GUI
      add( b1 );
      // In AWT the component added first is painted on top, so b1 must be added before pbut for
      // the black panel to show only as a frame around it.
      add( pbut );
      b1.addActionListener(this);     //  add an ActionListener to the button
      c1.addItemListener(this);     //  add an ItemListener to the checkbox
      c3.addItemListener(this);     //  add an ItemListener to the checkbox

      //  add the checkboxes to the RadarControls panel
      add( c1 );
      add( lab1 );
      add( c3 );

   }

//***********************************************************************
//
//   Method to handle checkbox events within the RadarControls class
//
//***********************************************************************
   public void itemStateChanged(ItemEvent evt) {



   if (evt.getSource() == c1) {
      // The argument is the longest delay, in milliseconds, before the repaint. Both plots are
      // refreshed because the patterns they draw depend on the c1/c3 state.
      ant.rcan1.repaint( 1 );   //  redraw the RadarCanvas canvas object
      ant.rcan2.repaint( 1 );   //  redraw the RadarCanvas canvas object
      }
   else if (evt.getSource() == c3) {
      ant.rcan1.repaint( 3 );   //  redraw the RadarCanvas canvas object
      ant.rcan2.repaint( 3 );   //  redraw the RadarCanvas canvas object
      }

   }
//***********************************************************************
//
//   Method to handle button events within the RadarControls class
//
//***********************************************************************
   public void actionPerformed(ActionEvent evt) {

   // specify action for pressing the instructions button.
   if( evt.getSource() == b1 ) {
      // Both the instructions component and its frame are made visible.
      ant.instructions.setVisible(true);
      ant.instrFrame.setVisible(true);
   }

   }

}


/*****************************************************************************

         End of RadarControls.java

******************************************************************************/
