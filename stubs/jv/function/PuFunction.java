// Stand-in for the jv viewer library, written from this project's callers.
package jv.function;

import jv.object.PsObject;
import net.objecthunter.exp4j.Expression;
import net.objecthunter.exp4j.ExpressionBuilder;
import net.objecthunter.exp4j.ValidationResult;

/**
 * A list of named expressions in common variables, evaluated with exp4j.
 */
public class PuFunction extends PsObject {

    protected int m_numVariables, m_numFunctions;
    protected String[] m_variables;
    protected String[] m_expressionNames;
    protected String[] m_expressions;
    protected Expression[] m_parsed;

    public PuFunction(int numVariables, int numFunctions) {
        m_numVariables = numVariables;
        m_numFunctions = numFunctions;
        m_expressionNames = new String[numFunctions];
        m_expressions = new String[numFunctions];
        m_parsed = new Expression[numFunctions];
    }

    public void setVariables(String[] variables) { m_variables = variables; }
    public String[] getVariables() { return m_variables; }
    public int getNumVariables() { return m_numVariables; }
    public int getNumFunctions() { return m_numFunctions; }
    public void setExpressionNames(String[] names) { m_expressionNames = names; }
    public String getExpressionName(int i) { return m_expressionNames[i]; }
    public String getExpression(int i) { return m_expressions[i]; }

    public void setExpressions(String[] expressions) {
        for (int i = 0; i < expressions.length; i++)
            setExpression(i, expressions[i]);
    }

    /**
     * Parses the text at once. Text that does not parse throws IllegalArgumentException and the old
     * expression stays.
     */
    public void setExpression(int i, String text) {
        Expression parsed = new ExpressionBuilder(text).variables(m_variables).build();
        ValidationResult result = parsed.validate(false);
        if (!result.isValid())
            throw new IllegalArgumentException(text + ": " + result.getErrors());
        m_parsed[i] = parsed;
        m_expressions[i] = text;
    }

    /** The value of expression i with the variables set to the values, in order. */
    public double eval(int i, double... values) {
        for (int j = 0; j < m_variables.length; j++)
            m_parsed[i].setVariable(m_variables[j], values[j]);
        return m_parsed[i].evaluate();
    }
}
