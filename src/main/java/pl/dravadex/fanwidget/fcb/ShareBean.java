/*
 * Holds a subject, body text and MIME type (text/plain unless changed) and turns them into an
 * ACTION_SEND intent. start wraps that intent in a system chooser titled with the given text, so
 * the user picks the receiving app.
 */
package pl.dravadex.fanwidget.fcb;

import android.content.Context;
import android.content.Intent;

public class ShareBean {

    private static final String TYPE_TEXT_PLAIN = "text/plain";
    private String subject;
    private String text;
    private String type = TYPE_TEXT_PLAIN;
    
    public ShareBean(String subject) {
        super();
        this.subject = subject;
    }
    public String getSubject() {
        return subject;
    }
    public void setSubject(String subject) {
        this.subject = subject;
    }
    public String getText() {
        return text;
    }
    public void setText(String text) {
        this.text = text;
    }
    public void start(Context context, CharSequence titleForChooser) {
        Intent shareIntent = toIntent();
        // The chooser lets the user pick the target app; the text extra stays null if setText was
        // never called.
        context.startActivity(Intent.createChooser(shareIntent, titleForChooser));
    }
    public Intent toIntent() {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType(getType());
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, getSubject());
        shareIntent.putExtra(Intent.EXTRA_TEXT, getText());
        return shareIntent;
    }
    public String getType() {
        return type;
    }
    public void setType(String type) {
        this.type = type;
    }
    
}
