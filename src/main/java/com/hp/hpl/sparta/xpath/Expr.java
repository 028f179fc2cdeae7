package com.hp.hpl.sparta.xpath;

/**
 * A predicate part of an XPath step; each kind hands itself to the matching ExprVisitor method.
 */
public abstract class Expr {

	/**
	 * Double dispatch lets a caller handle each predicate kind without instanceof checks.
	 */
	public abstract void accept(ExprVisitor visitor) throws XPathException;
}
