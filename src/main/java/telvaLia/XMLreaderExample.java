package telvaLia;

import java.io.File;

import org.jdom.Attribute;
import org.jdom.Element;

/**
 * example caller of XMLreader: prints the value at a path of element names
 * and, given a new value, stores it to the file
 */
public class XMLreaderExample {
	/**
	 * @param args : xmlFile, path of element names separated by '/' starting
	 * with the root element's name, optional new value
	 */
	public static void main(String[] args) {
		XMLreader reader = new XMLreader();
		// openXMLdoc gives null when the file is missing or not well-formed.
		if (reader.openXMLdoc(new File(args[0]))==null) {
			System.out.println("can't open "+args[0]);
			return;
		}
		String[] path = args[1].split("/");
		Element el = reader.getElementFromTree(null, path, 0);
		if (el==null) {
			System.out.println("not found: "+args[1]);
			return;
		}
		// The last name may be an attribute of the found element; without one, the element's own
		// text is printed and replaced instead.
		Attribute att = el.getAttribute(path[path.length-1]);
		System.out.println(att==null ? el.getText() : att.getValue());
		if (args.length<3)
			return;
		if (att==null)
			el.setText(args[2]);
		else
			att.setValue(args[2]);
		reader.setDocumentChanged(true);
		if (reader.isDocumentChanged() && !reader.saveXMLdoc(reader.openDocument, reader.openFile))
			System.out.println("can't save "+args[0]);
	}
}
