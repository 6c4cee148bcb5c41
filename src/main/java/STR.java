import java.awt.Font;
import java.awt.Graphics;
import java.util.ArrayDeque;

/**
 * Draws a line that carries inline *tag* markup (bold, subscript, superscript, phifont, serif14,
 * each closed by its end- tag). Each end tag brings back the font and baseline in force before
 * its start tag, so g ends with the font it was given.
 */
class STR {

	/**
	 * Returns the x at which the next text would begin.
	 */
	static int displayString(String s, Graphics g, int x, int y) {
		ArrayDeque<Font> fonts = new ArrayDeque<Font>();
		ArrayDeque<Integer> baselines = new ArrayDeque<Integer>();
		// Splitting on '*' leaves text at even indices and tag names at odd ones.
		String[] parts = s.split("\\*", -1);
		for (int i = 0; i < parts.length; i++) {
			String part = parts[i];
			Font f = g.getFont();
			int size = f.getSize();
			if (i % 2 == 0) {
				g.drawString(part, x, y);
				x += g.getFontMetrics().stringWidth(part);
			} else if (part.startsWith("end-")) {
				g.setFont(fonts.pop());
				y = baselines.pop();
			} else {
				fonts.push(f);
				baselines.push(y);
				if (part.equals("bold")) {
					g.setFont(f.deriveFont(f.getStyle() | Font.BOLD));
				} else if (part.equals("subscript")) {
					g.setFont(f.deriveFont(size * 0.75f));
					y += size / 3;
				} else if (part.equals("superscript")) {
					g.setFont(f.deriveFont(size * 0.75f));
					y -= size / 3;
				} else if (part.equals("phifont")) {
					g.setFont(new Font("Serif", f.getStyle(), size));
				} else if (part.equals("serif14")) {
					g.setFont(new Font("Serif", Font.PLAIN, 14));
				}
			}
		}
		return x;
	}
}
