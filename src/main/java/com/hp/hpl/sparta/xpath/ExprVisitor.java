package com.hp.hpl.sparta.xpath;

/**
 * One callback per predicate kind; only the empty step cannot fail.
 */
public interface ExprVisitor {

	void visitEmpty(EmptyStep emptyStep);

	/**
	 * Adding a predicate kind means adding a method here and one in every visitor.
	 */
	void visitEquals(EqualsExpr equalsExpr) throws XPathException;

	void visitNotEquals(NotEqualsExpr notEqualsExpr) throws XPathException;

	void visitTextPredicate(TextPredicate textPredicate) throws XPathException;
}
