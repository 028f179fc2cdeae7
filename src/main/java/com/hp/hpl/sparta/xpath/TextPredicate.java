/*
 * Singleton predicate printed as [text()], which visitors handle through visitTextPredicate.
 */
package com.hp.hpl.sparta.xpath;

public class TextPredicate extends Expr {

	static final TextPredicate INSTANCE = new TextPredicate();

	private TextPredicate() {
	}

	@Override
	public void accept(ExprVisitor v) throws XPathException {
		v.visitTextPredicate(this);
	}

	@Override
	public String toString() {
		return "[text()]";
	}
}
