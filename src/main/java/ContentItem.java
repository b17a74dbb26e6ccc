/*
 * Plain data holder for one content entry: a name, a code that starts as "0", a URL and a Vector
 * of children.
 */
import java.util.Vector;

public final class ContentItem {

	public String name;

	public String code = "0";

	public String url;

	public Vector children;

}
