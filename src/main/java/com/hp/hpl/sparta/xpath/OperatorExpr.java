package com.hp.hpl.sparta.xpath;

/**
 * Compares the text of a node with a value; subclasses name the operator.
 */
public abstract class OperatorExpr extends Expr {

	private final String value;

	/**
	 * Package-private, so only subclasses in this package can create these predicates.
	 */
	OperatorExpr(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}

	/** Renders the predicate, e.g. [text()='a'] for "=". */
	protected String format(String operator) {
		return "[text()" + operator + "'" + value + "']";
	}
}
