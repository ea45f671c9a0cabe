/*
 * Tests XMLreader on small XML texts written to files in a JUnit temporary folder, checking that
 * opening records the document and file, saving writes changes back, and path lookup returns the
 * right element.
 */
package telvaLia;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import org.jdom.Document;
import org.jdom.Element;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class XMLreaderTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	private XMLreader reader = new XMLreader();

	/**
	 * Each call makes a new temporary file, so every test parses its own input.
	 */
	private File write(String xml) throws Exception {
		File f = tmp.newFile();
		Files.writeString(f.toPath(), xml);
		return f;
	}

	@Test
	public void openGivesDocumentOrNull() throws Exception {
		File f = write("<config><db/></config>");
		Document doc = reader.openXMLdoc(f);
		assertEquals("config", doc.getRootElement().getName());
		assertSame(doc, reader.openDocument);
		assertSame(f, reader.openFile);
		// Both a missing file and unclosed markup make openXMLdoc return null instead of throwing.
		assertNull(reader.openXMLdoc(new File(tmp.getRoot(), "missing.xml")));
		assertNull(reader.openXMLdoc(write("<config>")));
	}

	@Test
	public void saveStoresChangeAndNullDocumentWritesNothing() throws Exception {
		File f = write("<config/>");
		Document doc = reader.openXMLdoc(f);
		doc.getRootElement().setText("grün");
		assertTrue(reader.saveXMLdoc(doc, f));
		assertFalse(reader.saveXMLdoc(null, f));
		// A directory as target makes the save fail and return false.
		assertFalse(reader.saveXMLdoc(doc, tmp.getRoot()));
		assertEquals("grün", reader.openXMLdoc(f).getRootElement().getText());
	}

	@Test
	public void getElementFromTreeFollowsPathAttributeAndSiblings() throws Exception {
		// The first db has no host, so the lookup must go on to the second db sibling.
		reader.openXMLdoc(write("<config><db><port/></db><db><host name=\"h\">x</host></db></config>"));
		Element host = reader.getElementFromTree(null, new String[] {"config", "db", "host"}, 0);
		assertEquals("x", host.getText());
		// When the last name matches an attribute, the element holding that attribute is returned.
		assertSame(host, reader.getElementFromTree(null, new String[] {"config", "db", "host", "name"}, 0));
		assertNull(reader.getElementFromTree(null, new String[] {"config", "db", "user"}, 0));
	}
}
