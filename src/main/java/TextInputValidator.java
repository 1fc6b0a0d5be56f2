/*
 * Filters what goes into a text field's document. Each insertion is kept whole or refused whole,
 * with a beep. It is refused when it would pass the maximum length or holds any character missing
 * from the valid set.
 */
import java.awt.Toolkit;

import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/*
 * A document that takes only the valid characters, up to a maximum length; it beeps at others.
 */
class TextInputValidator extends PlainDocument {
    private JTextField textField;
    private String validCharacters;
    private int maxLength;

    public TextInputValidator(JTextField textField, String validCharacters, int maxLength) {
        super();
        this.textField = textField;
        this.validCharacters = validCharacters;
        this.maxLength = maxLength;
    }

    public void insertString(int offset, String str, AttributeSet a)
          throws BadLocationException {
       // Length is measured from textField's current text; for example, with a maximum of 8 and 6
       // characters present, a 3-character paste is refused.
       if (textField.getText().length() + str.length() > maxLength) {
          Toolkit.getDefaultToolkit().beep();
          return;
       }
       for (int i = 0; i < str.length(); i++) {
          // A single bad character rejects the whole string, so a paste is never partly kept.
          if (validCharacters.indexOf(str.charAt(i)) == -1) {
             Toolkit.getDefaultToolkit().beep();
             return;
          }
       }
       super.insertString(offset, str, a);
    }
}
