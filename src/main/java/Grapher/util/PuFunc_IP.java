/*
 * Builds one row per expression of a PuFunction, with a label such as dx(x,y,z) beside a text
 * field holding that expression. Edits are written back when Enter is pressed or when a field
 * loses focus. Each write calls func.update(func), so the function can tell its parent to
 * recompute.
 */
package Grapher.util;

import java.awt.Label;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import jv.function.PuFunction;
import jv.object.PsPanel;
import jv.objectGui.PsSlotLayout;

/**
* PuFunc_IP class to display and edit the expressions of a PuFunction object.
*/
public class PuFunc_IP extends PsPanel implements ActionListener, FocusListener{

	protected PsPanel[] inputs;
	protected TextField[] texts;
	protected PuFunction func;
	protected int numfunc;

	public PuFunc_IP(PuFunction p_func) {
		func=p_func;
		numfunc=func.getNumFunctions();
		inputs=new PsPanel[numfunc];
		texts=new TextField[numfunc];
		StringBuffer sb=new StringBuffer();
		for (int i=0;i<numfunc;++i){
			// The row label goes in slot 1 and the text field in slot 2.
			inputs[i]=new PsPanel(new PsSlotLayout(3));
			// The buffer is cleared and reused for each row's label.
			sb.setLength(0);
			sb.append(func.getExpressionName(i));
			sb.append("(");
			for (int j=0;j<func.getNumVariables();++j){
				if (j!=0) sb.append(",");
				sb.append(func.getVariables()[j]);
			}
			sb.append(")");
			inputs[i].add("1",new Label(sb.toString()));
			texts[i]=new TextField(func.getExpression(i));
			texts[i].addActionListener(this);
			texts[i].addFocusListener(this);
			inputs[i].add("2",texts[i]);
			this.add(inputs[i]);
		}
	} // constructor
	
	public void actionPerformed(ActionEvent ae){
		Object source=ae.getSource();
		for (int i=0;i<numfunc;++i){
			if (source==texts[i]){
				// Enter always commits and updates, even if the text is unchanged.
				func.setExpression(i,texts[i].getText());
				func.update(func);
			}
		}
	}

	public void focusGained(FocusEvent fe){
	}
	
	public void focusLost(FocusEvent fe){
		Object source=fe.getSource();
		for (int i=0;i<numfunc;++i){
			if (source==texts[i]){
				// Focus loss commits only changed text, so just tabbing through a field does not
				// trigger a recompute.
				if (!texts[i].getText().equals(func.getExpression(i))){
					func.setExpression(i,texts[i].getText());
					func.update(func);
				}
			}
		}
	}
	
}
