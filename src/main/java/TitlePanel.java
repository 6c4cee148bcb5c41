import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Panel;

/**
 * Title box at the top left of the window: the module on the first line, the title in bold below.
 */
class TitlePanel extends Panel {
	String module, title;

	TitlePanel(String module, String title) {
		this.module = module;
		this.title = title;
		setBackground(new Color(236, 236, 221));
	}

	public void paint(Graphics g) {
		g.setColor(Color.black);
		g.draw3DRect(0, 0, getSize().width - 1, getSize().height - 1, false);
		g.setColor(Color.red.darker());
		g.setFont(new Font("SansSerif", Font.PLAIN, 12));
		g.drawString(module, 10, 16);
		g.setColor(Color.blue.darker());
		g.setFont(new Font("SansSerif", Font.BOLD, 14));
		g.drawString(title, 10, 33);
	}
}
