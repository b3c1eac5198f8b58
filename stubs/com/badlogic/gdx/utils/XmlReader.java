// Stand-in for the engine, written from this game's calls.
package com.badlogic.gdx.utils;

import com.badlogic.gdx.files.FileHandle;
import java.io.StringReader;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/** XML on the JDK's parser. */
public class XmlReader {
	public Element parse(FileHandle file) {
		return parse(new InputSource(file.b()));
	}

	/** A null text throws. */
	public Element parse(String xml) {
		return parse(new InputSource(new StringReader(xml)));
	}

	private Element parse(InputSource src) {
		try {
			return new Element(DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(src).getDocumentElement());
		} catch (Exception ex) {
			// Any parse or read failure comes out as a plain RuntimeException here, where libGDX's
			// XmlReader throws its SerializationException.
			throw new RuntimeException("Error parsing XML", ex);
		}
	}

	public static class Element {
		private final org.w3c.dom.Element el;

		Element(org.w3c.dom.Element el) {
			this.el = el;
		}

		/** The direct children with this tag. */
		public Array e(String name) {
			Array r = new Array();
			for (Node n = el.getFirstChild(); n != null; n = n.getNextSibling())
				if (n instanceof org.w3c.dom.Element && n.getNodeName().equals(name))
					r.add(new Element((org.w3c.dom.Element) n));
			return r;
		}

		/** getAttribute; throws when missing */
		public String a(String name) {
			if (!el.hasAttribute(name))
				throw new RuntimeException("Element " + el.getTagName() + " has no attribute: " + name);
			return el.getAttribute(name);
		}

		/** get(name, default): the attribute, else the first child's text with that tag, else the default */
		public String b(String name, String def) {
			if (el.hasAttribute(name))
				return el.getAttribute(name);
			for (Node n = el.getFirstChild(); n != null; n = n.getNextSibling())
				if (n instanceof org.w3c.dom.Element && n.getNodeName().equals(name))
					return n.getTextContent();
			return def;
		}

		/** get(name); throws when missing */
		public String f(String name) {
			String v = b(name, null);
			if (v == null)
				throw new RuntimeException("Element " + el.getTagName() + " has no value: " + name);
			return v;
		}

		public int a(String name, int def) {
			String v = b(name, null);
			return v == null ? def : Integer.parseInt(v.trim());
		}

		public boolean a(String name, boolean def) {
			String v = b(name, null);
			return v == null ? def : Boolean.parseBoolean(v.trim());
		}
	}
}
