/*
 * A list screen whose kind (0 to 3) picks a PhraseBook section title and its Chinese item list.
 * Selecting a row maps it through the inherited lineIndices to an index in the matching English
 * array and shows that entry in a detail panel. The detail panel is made on first use and reused.
 * onShow posts this screen's own command labels to the owner, or passes the call on to the active
 * child.
 */
package unnamed;

public final class ChoiceScreen
	extends PagedTextList
{

	public SentencePanel detailPanel;
	/**
	 * Chooses the PhraseBook section in both the constructor and select; a value outside 0 to 3
	 * leaves the title and items unset, and select then returns without showing anything.
	 */
	private int kind;

	public ChoiceScreen(String title, Navigator owner, String background, int kind)
	{
		super(title, owner, background);
		this.kind = kind;
		
		switch (kind) {

			case 0:
			{			
				this.title = PhraseBook.sectionTitles[0];
				setItems(PhraseBook.chinesePhrases);
				return;
			}
			case 1:
			{
				this.title = PhraseBook.sectionTitles[1];				
				setItems(PhraseBook.chineseDialogues);
				return;
			}
			case 2:
			{				
				this.title = PhraseBook.sectionTitles[2];
				setItems(PhraseBook.chineseQuestions);
				return;
			}
			case 3:
			{
				this.title = PhraseBook.sectionTitles[3];				
				setItems(PhraseBook.chineseReplies);
				return;
			}
		}

	}

	public final void select()
	{
		if ((lineIndices == null) || (lineIndices.size() <= 0))
			return;

		// Made once and added as a child, because showChild only switches to screens already in
		// children.
		if (detailPanel == null)
		{
			detailPanel = new SentencePanel("", this, "", "/res/back.png");
			addChild(detailPanel);
		}
		
		// lineIndices turns the selected display row into an index in the phrase array, so every
		// row of one entry leads to the same English text.
		int index = ((Integer) lineIndices.elementAt(selected)).intValue();

		if (index < 0)
			return;

		if (kind == 0)
		{
			// Returns quietly if the index runs past the end of the English array.
			if (index >= PhraseBook.englishPhrases.length)
				return;
			detailPanel.setContent(PhraseBook.sectionTitles[kind],  PhraseBook.englishPhrases[index]);
		}
		else if (kind == 1)
		{
			if (index >= PhraseBook.englishDialogues.length)
				return;
			detailPanel.setContent(PhraseBook.sectionTitles[kind],  PhraseBook.englishDialogues[index]);
		}
		else if (kind == 2)
		{
			if (index >= PhraseBook.englishQuestions.length)
				return;
			detailPanel.setContent(PhraseBook.sectionTitles[kind],  PhraseBook.englishQuestions[index]);
		}
		else if (kind == 3)
		{
			if (index >= PhraseBook.englishReplies.length)
				return;
			detailPanel.setContent(PhraseBook.sectionTitles[kind],  PhraseBook.englishReplies[index]);
		}
		else
			return;
		
		showChild(detailPanel);
	}

	public final void onShow()
	{
		// current == -1 means no child is active, so this screen supplies the commands; unlike the
		// other screens it adds "Enter" as a fifth item.
		if (current == -1)
		{
			clearItems();
			addItem("return");
			addItem("about");
			addItem("help");
			addItem("exit");
			addItem("Enter");
		}
		else
		{
			Screen current = (Screen) children.elementAt(this.current);
			if (current != null)
				current.onShow();		
		}
	}

}
