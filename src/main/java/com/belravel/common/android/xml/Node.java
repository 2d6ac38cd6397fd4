package com.belravel.common.android.xml;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * One element of a feed: its name, attributes, text and child elements.
 */
public class Node {

    public final String name;
    private final HashMap<String, String> attributes = new HashMap<>();
    private final ArrayList<Node> children = new ArrayList<>();
    private String text = "";

    private Node(String name) {
        this.name = name;
    }

    public static Node parse(InputStream in) throws IOException {
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, null);
            parser.nextTag();
            return read(parser);
        } catch (XmlPullParserException e) {
            throw new IOException(e);
        }
    }

    private static Node read(XmlPullParser parser) throws IOException, XmlPullParserException {
        Node node = new Node(parser.getName());
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            node.attributes.put(parser.getAttributeName(i), parser.getAttributeValue(i));
        }
        StringBuilder text = new StringBuilder();
        for (int event = parser.next(); event != XmlPullParser.END_TAG; event = parser.next()) {
            if (event == XmlPullParser.START_TAG) {
                node.children.add(read(parser));
            } else if (event == XmlPullParser.TEXT) {
                text.append(parser.getText());
            }
        }
        node.text = text.toString().trim();
        return node;
    }

    /** The attribute's value, or "" when it is absent. */
    public String getAttribute(String attribute) {
        String value = attributes.get(attribute);
        return value == null ? "" : value;
    }

    public String getText() {
        return text;
    }

    /** The first child with this name, or null. */
    public Node getChild(String childName) {
        for (Node child : children) {
            if (child.name.equals(childName)) {
                return child;
            }
        }
        return null;
    }

    /** The text of the first child with this name, or "" when there is none. */
    public String getChildText(String childName) {
        Node child = getChild(childName);
        return child == null ? "" : child.text;
    }

    public List<Node> getChildren() {
        return children;
    }

    public List<Node> getChildren(String childName) {
        ArrayList<Node> named = new ArrayList<>();
        for (Node child : children) {
            if (child.name.equals(childName)) {
                named.add(child);
            }
        }
        return named;
    }
}
