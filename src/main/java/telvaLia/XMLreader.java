package telvaLia;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.DOMBuilder;
import org.jdom.output.XMLOutputter;

public class XMLreader {
	public Document openDocument=null;
	private boolean documentChanged=false;
	public File openFile=null;
	/**
	 * delivers the model of a DOM-Document
	 * @param xmlFile : the xmlFile to open
	 * @return a Document Model or <code>null</code> if some troubles occurred
	 */
	public Document openXMLdoc(File xmlFile) {
		try {
			// Set before parsing, so after a failed parse openFile names the new file while
			// openDocument keeps the previous model.
			openFile=xmlFile;
			DocumentBuilderFactory dFactory = DocumentBuilderFactory.newInstance();
			 dFactory.setNamespaceAware(true);
			// do not resolve external general entities
			dFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			DocumentBuilder dBuilder = dFactory.newDocumentBuilder();
			
			org.w3c.dom.Document codedXML = dBuilder.parse(xmlFile);
			  DOMBuilder bld = new DOMBuilder();
			    org.jdom.Document doc = bld.build(codedXML);
			openDocument=doc;

			return doc;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	/**
	 * store the Document to File
	 * @param doc Document Model, may be <code>null</code>
	 * @param xmlFile File to store to, may be <code>null</code>
	 * @return <code>true</code> if the Document was stored
	 */
	public boolean saveXMLdoc(Document doc, File xmlFile) {
		try {

			// Checked before the stream opens, so a null argument leaves an existing file
			// untouched.
			if (doc==null ||xmlFile==null)
				return false;
			XMLOutputter outputter = new XMLOutputter();
			FileOutputStream writer = new FileOutputStream(xmlFile);
			outputter.output(doc, writer);
			writer.close();
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}
	/**
	 * delivers the flag indicating whether a document is marked as changed
	 * @return documentChanged
	 */
	public boolean isDocumentChanged() {
		return documentChanged;
	}
	/**
	 * sets the flag indicating that a document is marked as changed
	 * @param documentChanged the documentChanged to set
	 */
	public void setDocumentChanged(boolean documentChanged) {
		this.documentChanged = documentChanged;
	}
	/**
	 * follows the path of element names in elTree below actElement (or the root
	 * element if actElement is <code>null</code>); a last path entry may also
	 * name an attribute of the element reached
	 */
	public Element getElementFromTree(Element actElement, Object[] elTree,
			int i) {
		// Requires an open document when no start element is given.
		if (actElement==null)
			actElement=openDocument.getRootElement();
		// The entry at index i names actElement itself, so the walk stops when no entry follows
		// it; e.g. with {"root","a","b"} and i=0 it descends to a, then b.
		if (elTree.length==i+1) {
            return actElement;
        }
		i++;
		List lst = actElement.getChildren(elTree[i].toString());
		if (lst.size()==0) {
            // A match by attribute name returns the element holding it, indistinguishable from an
            // element match.
            if (actElement.getAttribute(elTree[i].toString())==null)
				return null;
			else
				return actElement;
		}
		// Depth first: same-named siblings are tried in order, and the first branch that resolves
		// the rest of the path wins.
		for (int j=0; j<lst.size(); j++) {
			Element el = getElementFromTree((Element)lst.get(j),elTree,i);
			if (el!=null)
				return el;
		}
		return null;
	}
}
