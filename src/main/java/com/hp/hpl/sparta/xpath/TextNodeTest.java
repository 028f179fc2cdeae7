/*
 * Singleton step that selects text nodes and prints as text(). It is the one step here whose
 * isText returns true.
 */
package com.hp.hpl.sparta.xpath;

public class TextNodeTest extends StepExpr {

	static final TextNodeTest INSTANCE = new TextNodeTest();

	private TextNodeTest() {
	}

	@Override
	public void accept(StepVisitor v) throws XPathException {
		v.visitText(this);
	}

	@Override
	public boolean isText() {
		return true;
	}

	@Override
	public String toString() {
		return "text()";
	}
}
