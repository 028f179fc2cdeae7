package com.hp.hpl.sparta.xpath;

/**
 * The node test of an XPath step; isText tells text() apart from element steps.
 */
public abstract class StepExpr {

	public abstract void accept(StepVisitor visitor) throws XPathException;

	/**
	 * Lets callers spot a text() step without writing a visitor.
	 */
	public abstract boolean isText();
}
