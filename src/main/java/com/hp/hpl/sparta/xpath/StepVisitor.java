package com.hp.hpl.sparta.xpath;

/**
 * One callback per step kind; only the text() step may fail.
 */
public interface StepVisitor {

	void visitSelf(SelfStep selfStep);

	/**
	 * Only this callback may throw, so visitSelf needs no handling.
	 */
	void visitText(TextNodeTest textNodeTest) throws XPathException;
}
