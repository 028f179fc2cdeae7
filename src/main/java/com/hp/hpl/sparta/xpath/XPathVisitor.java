package com.hp.hpl.sparta.xpath;

/**
 * Callbacks for visiting XPath nodes: or, and, function and predicate expressions plus self and
 * text steps. Only visitPredicate declares XPathException.
 */
public interface XPathVisitor {

    void visitOr(OrExpr orExpr);

    void visitSelf(SelfStep selfStep);

    void visitFunction(FunctionExpr functionExpr);

    void visitText(TextNodeTest textNodeTest);

    void visitPredicate(PredicateExpr predicateExpr) throws XPathException;

    void visitAnd(AndExpr andExpr);
}
